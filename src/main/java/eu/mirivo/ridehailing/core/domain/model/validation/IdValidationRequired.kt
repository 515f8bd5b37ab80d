/*
 * Models an identity-validation prompt as nested Serializable data: an HTML title and subtitle,
 * then items that each hold an icon, texts and an input payload.
 */
package eu.mirivo.ridehailing.core.domain.model.validation

import java.io.Serializable

data class IdValidationRequired(
        val subtitleHtml: String,
        val titleHtml: String,
        val validationItems: List<ValidationItem>
) : Serializable {

    data class ValidationItem(
            val iconUrl: String,
            val payload: Payload,
            val subtitleHtml: String?,
            val titleHtml: String
    ) : Serializable {

        data class Payload(
                val errorMessage: String,
                val inputPlaceholder: String,
                val regexFormat: String?,
                val titleHtml: String,
                val type: String
        ) : Serializable
    }
}
