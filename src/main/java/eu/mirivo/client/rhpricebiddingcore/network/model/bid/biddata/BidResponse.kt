/*
 * Describes one bid: its exact BigDecimal amount, display HTML, and the lower and higher steps
 * from it.
 */
package eu.mirivo.client.rhpricebiddingcore.network.model.bid.biddata

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.id.NumericId
import java.math.BigDecimal

/**
 * priceBidId and subtextHtml are the only nullable fields, so a bid may arrive without an id or
 * subtext.
 */
data class BidResponse(
    @SerializedName("price_bid_id")
    val priceBidId: NumericId?,
    @SerializedName("value")
    val value: BigDecimal,
    @SerializedName("text_html")
    val textHtml: String,
    @SerializedName("subtext_html")
    val subtextHtml: String?,
    @SerializedName("suggestion_html")
    val suggestionHtml: String,
    @SerializedName("lower_bid")
    val lowerBid: SubPriceBidResponse,
    @SerializedName("higher_bid")
    val higherBid: SubPriceBidResponse,
)
