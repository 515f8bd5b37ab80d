/*
 * Gson root model of the bid offer list: an HTML title over the OfferResponse entries.
 */
package eu.mirivo.client.rhpricebiddingcore.network.model.offers

import com.google.gson.annotations.SerializedName

data class PriceBiddingOfferListResponse(
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("offers")
    val offers: List<OfferResponse>,
)
