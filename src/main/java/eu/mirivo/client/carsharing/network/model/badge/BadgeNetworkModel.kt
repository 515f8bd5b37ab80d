/*
 * Holds a badge as parsed by Gson: a background colour in both a deprecated hex RGBA form and a
 * common colour model, plus optional HTML text and leading and trailing image URLs.
 */
package eu.mirivo.client.carsharing.network.model.badge

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse

/**
 * backgroundColorHex stays non-null despite being deprecated in favour of backgroundColor, so
 * background_color_hex is expected in every payload while background_color may be absent.
 */
data class BadgeNetworkModel(
    @Deprecated("Use common ColorNetworkModel", ReplaceWith("[backgroundColor]"))
    @SerializedName("background_color_hex")
    val backgroundColorHex: RGBAColorResponse,

    @SerializedName("background_color")
    val backgroundColor: ColorNetworkModel?,

    @SerializedName("text_html")
    val textHtml: String?,

    @SerializedName("leading_image_url")
    val leadingImageUrl: String?,

    @SerializedName("trailing_image_url")
    val trailingImageUrl: String?,
)
