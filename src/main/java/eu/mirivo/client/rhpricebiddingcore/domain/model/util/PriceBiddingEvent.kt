/*
 * Wraps a price-bidding event type, passing it to the Event base constructor.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.util

import eu.mirivo.client.helper.event.Event

internal data class PriceBiddingEvent<T : PriceBiddingEventType>(val data: T) : Event<T>(data)
