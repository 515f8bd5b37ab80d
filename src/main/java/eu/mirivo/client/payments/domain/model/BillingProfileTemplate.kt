/*
 * Pairs a billing profile template id with its creation content: an optional image, HTML title and
 * subtitle, a list of HTML items, button text and an optional footer.
 */
package eu.mirivo.client.payments.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel

data class BillingProfileTemplate(
    val id: String,
    val creationTemplate: CreationTemplate,
) {

    data class CreationTemplate(
        val image: Image?,
        val titleHtml: String?,
        val subtitleHtml: String?,
        val listOfHtmlItems: List<String>,
        val buttonText: String,
        val footer: Footer?,
    ) {

        /**
         * The footer may have an HTML title, a link, both or neither, since both fields are
         * nullable.
         */
        data class Footer(
            val titleHtml: String?,
            val link: Link?,
        ) {

            data class Link(
                val textHtml: String,
                val url: String,
            )
        }

        /**
         * Either Default, carrying no data, or Web, backed by an ImageDataModel.
         */
        sealed class Image {

            object Default : Image()

            data class Web(val model: ImageDataModel) : Image()
        }
    }
}
