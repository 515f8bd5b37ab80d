/*
 * Represents a span between two UTC timestamps, exposing both ends as millisecond bounds.
 */
package eu.mirivo.client.carsharing.domain.model.time

import java.io.Serializable

data class TimeInterval(
    val startTimestamp: UtcTimestamp,
    val finishTimestamp: UtcTimestamp,
) : Interval, Serializable {

    override val startInclusive: Long get() = startTimestamp.millis
    override val endInclusive: Long get() = finishTimestamp.millis

    /**
     * Both ends count as inside, and timestamps hold whole seconds, so 1500 ms is compared as 1000
     * ms.
     */
    operator fun contains(timestamp: UtcTimestamp) = timestamp.millis in startInclusive..endInclusive
}
