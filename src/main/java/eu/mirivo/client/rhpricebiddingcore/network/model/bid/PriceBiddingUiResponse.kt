/*
 * Gson model of the price-bidding screen: each property is read from the JSON key in its
 * @SerializedName, nesting the button, auto-accept and bid-data types.
 */
package eu.mirivo.client.rhpricebiddingcore.network.model.bid

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.autoaccept.AutoAcceptResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.biddata.BidDataResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.bid.button.ButtonResponse

/**
 * All six keys are non-null, and the main, lower and higher bid buttons share one ButtonResponse
 * type.
 */
data class PriceBiddingUiResponse(
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("button")
    val button: ButtonResponse,
    @SerializedName("lower_bid_button")
    val lowerBidButton: ButtonResponse,
    @SerializedName("higher_bid_button")
    val higherBidButton: ButtonResponse,
    @SerializedName("auto_accept")
    val autoAccept: AutoAcceptResponse,
    @SerializedName("bid_data")
    val bidData: BidDataResponse,
)
