/*
 * Gson-mapped payload describing a scheduled ride: a pickup stop, an ordered list of destination
 * stops, a pickup time given as seconds plus a separate timezone string, and an optional pickup
 * prerequisite and minute offset. It holds data only, with no behaviour.
 */
package eu.mirivo.client.scheduledrides.core.data.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRidePickupTimeRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRideStop

data class ScheduledRideDetailsNetworkModel(
    @SerializedName(PICKUP_STOP) val pickupStop: ScheduledRideStop,
    @SerializedName(DESTINATION_STOPS) val destinationStops: List<ScheduledRideStop>,
    @SerializedName(PICKUP_TIMESTAMP) val pickupTimestampSeconds: Long,
    @SerializedName(PICKUP_TIMEZONE) val pickupTimezone: String,
    @SerializedName(PICKUP_PREREQUISITE) val pickupPrerequisite: ScheduledRidePickupTimeRequest.PickupPrerequisite?,
    @SerializedName(PICKUP_TIME_OFFSET) val pickupTimeOffsetMinutes: Int?,
) {
    /**
     * JSON key names kept as public constants so other code can refer to the same field names. The
     * last two properties are nullable, so a payload may leave out pickup_prerequisite and
     * pickup_time_offset_min.
     */
    companion object {
        const val PICKUP_STOP = "pickup_stop"
        const val DESTINATION_STOPS = "destination_stops"
        const val PICKUP_TIMESTAMP = "pickup_timestamp_seconds"
        const val PICKUP_TIMEZONE = "pickup_timezone"
        const val PICKUP_PREREQUISITE = "pickup_prerequisite"
        const val PICKUP_TIME_OFFSET = "pickup_time_offset_min"
    }
}
