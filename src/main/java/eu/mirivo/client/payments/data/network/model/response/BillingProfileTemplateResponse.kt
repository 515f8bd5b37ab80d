/*
 * Gson-mapped shape of a billing profile template: a required name and display name, plus an
 * optional creation template holding an image URL, HTML title and subtitle, a list of HTML items,
 * a button and an optional footer with a link.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The name and display name are non-null in Kotlin, but Gson does not check Kotlin nullability, so
 * a response missing these keys can still yield nulls here.
 */
data class BillingProfileTemplateResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("creation_template")
    val creationTemplate: CreationTemplate?
) {

    /**
     * A null creation template means the response carried no creation content.
     */
    data class CreationTemplate(
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("title_html")
        val titleHtml: String?,
        @SerializedName("subtitle_html")
        val subtitleHtml: String?,
        @SerializedName("list")
        val list: List<ListItem>?,
        @SerializedName("button")
        val button: Button,
        @SerializedName("footer")
        val footer: Footer?
    ) {

        data class ListItem(
            @SerializedName("text_html")
            val textHtml: String
        )

        data class Button(
            @SerializedName("text")
            val text: String
        )

        data class Footer(
            @SerializedName("title_html")
            val titleHtml: String?,
            @SerializedName("link")
            val link: Link?
        ) {
            /**
             * The link text is HTML, while the url is a plain string.
             */
            data class Link(
                @SerializedName("text_html")
                val textHtml: String,
                @SerializedName("url")
                val url: String
            )
        }
    }
}
