/*
 * One price the rider can bid, with its texts and the lower and higher bids around it.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.bid.biddata

import java.io.Serializable
import java.math.BigDecimal

data class Bid(
    val priceBidId: String?,
    val value: BigDecimal,
    val valueHtml: String,
    val subTextHtml: String?,
    val suggestionHtml: String,
    val lowerBid: SubPriceBid,
    val higherBid: SubPriceBid,
) : Serializable
