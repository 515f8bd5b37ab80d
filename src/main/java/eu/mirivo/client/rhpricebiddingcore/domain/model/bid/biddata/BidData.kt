/*
 * Starting bid, list of bids, and HTML texts for crossing the minimum or maximum threshold.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.bid.biddata

import java.io.Serializable

data class BidData(
    val initialBid: Bid,
    val bids: List<Bid>,
    val minOverThresholdTextHtml: String,
    val maxOverThresholdTextHtml: String,
) : Serializable
