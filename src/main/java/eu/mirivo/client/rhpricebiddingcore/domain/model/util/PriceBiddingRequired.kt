/*
 * Pairs a display text with the price-bidding UI model it accompanies.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.util

import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.PriceBiddingUi

data class PriceBiddingRequired(
    val text: String,
    val priceBiddingUi: PriceBiddingUi,
)
