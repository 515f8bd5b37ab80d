/*
 * Closed set of price-bidding events: onboarding, or acting on a given initial bid.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.util

sealed interface PriceBiddingEventType {

    data object Onboarding : PriceBiddingEventType

    data class ActionInitialBid(val initialBid: InitialBid) : PriceBiddingEventType
}
