/*
 * Gson model of one info element of an offer, where the text and the icon URL may each be absent.
 */
package eu.mirivo.client.rhpricebiddingcore.network.model.offers

import com.google.gson.annotations.SerializedName

data class OfferInfoElementResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
)
