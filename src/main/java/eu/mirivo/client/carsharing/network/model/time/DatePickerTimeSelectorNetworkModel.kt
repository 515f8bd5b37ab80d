/*
 * Describes one time selector: a minute step that splits selectable times, plus optional
 * unavailable intervals.
 */
package eu.mirivo.client.carsharing.network.model.time

import com.google.gson.annotations.SerializedName

data class DatePickerTimeSelectorNetworkModel(
    @SerializedName("split_period_minutes")
    val splitPeriodMinutes: Long,
    @SerializedName("not_available_time_intervals")
    val notAvailableTimeIntervals: List<NotAvailableTimeIntervalNetworkModel>?,
)
