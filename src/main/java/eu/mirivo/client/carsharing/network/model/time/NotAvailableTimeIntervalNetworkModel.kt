/*
 * Gson-mapped interval of unavailable time, which an optional filter can narrow.
 */
package eu.mirivo.client.carsharing.network.model.time

import com.google.gson.annotations.SerializedName

data class NotAvailableTimeIntervalNetworkModel(
    @SerializedName("filter")
    val filter: NotAvailableTimeIntervalFilterNetworkModel?,
    @SerializedName("start_minutes_since_day_start")
    val startMinutesSinceDayStart: Long,
    @SerializedName("end_minutes_since_day_start")
    val endMinutesSinceDayStart: Long,
)
