/*
 * Describes a custom suggestion as HTML text with a required leading image and an optional
 * trailing one. Its required action is decoded by type discriminator.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

data class CustomSuggestionNetworkModel(
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("subtitle_html")
    val subtitleHtml: String?,
    @SerializedName("leading_image")
    val leadingImage: LeadingImageNetworkModel,
    @SerializedName("trailing_image")
    val trailingImage: TrailingImageNetworkModel?,
    @SerializedName("action")
    val action: CustomSuggestionActionNetworkModel,
)
