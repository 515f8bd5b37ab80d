/*
 * Describes a span of unavailable minutes within a day, optionally limited by a filter to certain
 * dates or weekdays.
 */
package eu.mirivo.client.carsharing.domain.model.time

import java.io.Serializable

data class NotAvailableTimeInterval(
    val filter: NotAvailableTimeIntervalFilter?,
    val startMinutesSinceDayStart: Long,
    val endMinutesSinceDayStart: Long,
) : Interval, Serializable {

    override val startInclusive: Long get() = startMinutesSinceDayStart
    override val endInclusive: Long get() = endMinutesSinceDayStart
}
