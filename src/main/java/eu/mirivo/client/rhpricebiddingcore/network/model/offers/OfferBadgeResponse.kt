/*
 * Gson model of an offer's badge: HTML text, an optional leading icon URL and a background colour.
 */
package eu.mirivo.client.rhpricebiddingcore.network.model.offers

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel

data class OfferBadgeResponse(
    @SerializedName("text_html")
    val textHtml: String,
    @SerializedName("leading_icon_url")
    val leadingIconUrl: String?,
    @SerializedName("background")
    val background: ColorNetworkModel,
)
