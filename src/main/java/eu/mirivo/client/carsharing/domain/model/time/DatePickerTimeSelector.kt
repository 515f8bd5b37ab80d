/*
 * Sets a time selector's split period in minutes and an optional list of unavailable intervals.
 */
package eu.mirivo.client.carsharing.domain.model.time

import java.io.Serializable

data class DatePickerTimeSelector(
    val splitPeriodMinutes: Long,
    val notAvailableTimeIntervals: List<NotAvailableTimeInterval>?,
): Serializable
