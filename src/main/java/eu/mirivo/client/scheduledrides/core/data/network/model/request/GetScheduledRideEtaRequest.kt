/*
 * Holds the body for an ETA query on a scheduled ride. The nested enum says whether the timestamp
 * names a pickup or a drop-off time. Both stop fields are required.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.request

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

data class GetScheduledRideEtaRequest(
    @SerializedName("type")
    val type: ScheduleRideTimestampType,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("pickup_stop")
    val pickupStop: ScheduledRideStop,
    @SerializedName("destination_stops")
    val destinationStops: List<ScheduledRideStop>,
) {
    enum class ScheduleRideTimestampType {

        /**
         * PICKUP is the only constant marked FallbackEnumValue.
         */
        @SerializedName("pickup")
        @FallbackEnumValue
        PICKUP,

        @SerializedName("dropoff")
        DROPOFF,
    }
}
