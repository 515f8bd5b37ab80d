/*
 * Collects constraints for picking a pickup and return interval: time zone, timestamp bounds,
 * duration limits in seconds, disabled intervals, and separate time selectors for each end.
 */
package eu.mirivo.client.carsharing.domain.model.time

import java.io.Serializable

data class DatePickerConfig(
    val timeZoneId: String,
    val minPickupTimestamp: UtcTimestamp?,
    val maxPickupTimestamp: UtcTimestamp?,
    val maxReturnTimestamp: UtcTimestamp,
    val minIntervalDurationSeconds: Long?,
    val maxIntervalDurationSeconds: Long?,
    val disabledIntervals: List<TimeInterval>,
    val pickupTimeSelector: DatePickerTimeSelector,
    val returnTimeSelector: DatePickerTimeSelector,
    val preselectedInterval: TimeInterval?,
): Serializable
