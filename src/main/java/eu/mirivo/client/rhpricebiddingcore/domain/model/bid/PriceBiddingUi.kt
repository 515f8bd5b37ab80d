/*
 * Bundles the HTML texts, the three buttons, the auto-accept state and the bid data of one
 * price-bidding screen into a single Serializable value.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.bid

import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.autoaccept.AutoAccept
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.biddata.BidData
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.button.Button
import java.io.Serializable

/**
 * Only subtitleHtml may be null; every other part is required.
 */
data class PriceBiddingUi(
    val titleHtml: String,
    val subtitleHtml: String?,
    val button: Button,
    val lowerBidButton: Button,
    val higherBidButton: Button,
    val autoAccept: AutoAccept,
    val bidData: BidData
) : Serializable
