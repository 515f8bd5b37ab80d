/*
 * Request body for reviewing a scheduled ride. Gson writes each property under the snake_case key
 * in its SerializedName annotation, so renaming a property leaves the JSON unchanged.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder.scheduledride

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRidePickupTimeRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRideStop

/**
 * The pickup time travels as a String and the interval as whole minutes. Only the prerequisite may
 * be null.
 */
data class ReviewScheduledRideDataRequest(
    @SerializedName("pickup_timestamp")
    val pickupTimeStamp: String,
    @SerializedName("pickup_interval_minutes")
    val pickupInterval: Long,
    @SerializedName("pickup_stop")
    val pickupStop: ScheduledRideStop,
    @SerializedName("destination_stops")
    val destinationStops: List<ScheduledRideStop>,
    @SerializedName("category_group")
    val categoryGroup: String,
    @SerializedName("pickup_prerequisite")
    val pickupPrerequisite: ScheduledRidePickupTimeRequest.PickupPrerequisite?,
)
