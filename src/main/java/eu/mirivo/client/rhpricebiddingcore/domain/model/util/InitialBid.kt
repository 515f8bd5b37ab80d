/*
 * Serializable snapshot of a starting bid: optional bid id, amount and auto-accept preference.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.util

import java.io.Serializable
import java.math.BigDecimal

data class InitialBid(
    val priceBidId: String?,
    val priceBid: BigDecimal,
    val isAutoAcceptOfferPreferred: Boolean,
) : Serializable
