/*
 * Holds the date picker limits that Gson reads from JSON through the SerializedName keys: a time
 * zone id, pickup and return timestamp bounds, interval length bounds in seconds, disabled
 * intervals, a preselected interval and separate pickup and return time selectors.
 */
package eu.mirivo.client.carsharing.network.model.time

import com.google.gson.annotations.SerializedName

/**
 * Only the time zone, the maximum return timestamp and both selectors are declared non-null; the
 * other fields may be missing from the payload.
 */
data class DatePickerConfigNetworkModel(
    @SerializedName("timezone")
    val timeZoneId: String,
    @SerializedName("min_pickup_timestamp")
    val minPickupTimestamp: Long?,
    @SerializedName("max_pickup_timestamp")
    val maxPickupTimestamp: Long?,
    @SerializedName("max_return_timestamp")
    val maxReturnTimestamp: Long,
    @SerializedName("min_interval_duration_s")
    val minIntervalDurationSeconds: Long?,
    @SerializedName("max_interval_duration_s")
    val maxIntervalDurationSeconds: Long?,
    @SerializedName("disabled_intervals")
    val disabledIntervals: List<TimeIntervalNetworkModel>?,
    @SerializedName("pickup_time_selector")
    val pickupTimeSelector: DatePickerTimeSelectorNetworkModel,
    @SerializedName("return_time_selector")
    val returnTimeSelector: DatePickerTimeSelectorNetworkModel,
    @SerializedName("preselected_interval")
    val preselectedInterval: TimeIntervalNetworkModel?,
)
