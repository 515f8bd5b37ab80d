/*
 * Gson-mapped body of an error response asking the user to validate an ID. It holds a title and
 * subtitle as HTML strings, plus a list of items. Each item has an icon URL, its own texts and a
 * nested input payload.
 */
package eu.mirivo.ridehailing.core.data.network.error

import com.google.gson.annotations.SerializedName

data class IdValidationRequiredResponse(
    @SerializedName("subtitle_html")
    val subtitleHtml: String,
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("validation_items")
    val validationItems: List<ValidationItem>,
) {

    data class ValidationItem(
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("payload")
        val payload: Payload,
        @SerializedName("subtitle_html")
        val subtitleHtml: String?,
        @SerializedName("title_html")
        val titleHtml: String,
    ) {

        /**
         * Describes the input for one item; only regexFormat is nullable here, so an item may
         * carry no format pattern.
         */
        data class Payload(
            @SerializedName("error_message")
            val errorMessage: String,
            @SerializedName("input_placeholder")
            val inputPlaceholder: String,
            @SerializedName("regex_format")
            val regexFormat: String?,
            @SerializedName("title_html")
            val titleHtml: String,
            @SerializedName("type")
            val type: String,
        )
    }
}
