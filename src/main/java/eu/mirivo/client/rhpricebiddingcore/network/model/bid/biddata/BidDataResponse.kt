/*
 * Groups the bids the user can pick from: an initial bid, the list of bids, and HTML texts for
 * going past the minimum or maximum threshold.
 */
package eu.mirivo.client.rhpricebiddingcore.network.model.bid.biddata

import com.google.gson.annotations.SerializedName

data class BidDataResponse(
    @SerializedName("initial_bid")
    val initialBid: BidResponse,
    @SerializedName("bids")
    val bids: List<BidResponse>,
    @SerializedName("min_over_threshold_text_html")
    val minOverThresholdTextHtml: String,
    @SerializedName("max_over_threshold_text_html")
    val maxOverThresholdTextHtml: String,
)
