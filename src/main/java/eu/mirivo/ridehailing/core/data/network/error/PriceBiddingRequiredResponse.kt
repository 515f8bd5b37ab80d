/*
 * Gson-mapped error body pairing a text message with the price bidding UI model from the price
 * bidding module.
 */
package eu.mirivo.ridehailing.core.data.network.error

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.rhpricebiddingcore.network.model.bid.PriceBiddingUiResponse

data class PriceBiddingRequiredResponse(

    @SerializedName("text")
    val text: String,

    @SerializedName("price_bidding_ui")
    val priceBiddingUi: PriceBiddingUiResponse,
)
