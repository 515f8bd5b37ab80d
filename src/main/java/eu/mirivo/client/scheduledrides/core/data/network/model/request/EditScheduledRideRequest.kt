/*
 * Holds the Gson body for editing an existing scheduled order, which is found by its order handle.
 * Only the handle and the client timezone are required. The other fields are nullable, so a body
 * may leave out the price lock hash, stops, timestamp or offset.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.request

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

/**
 * The pickup timestamp is sent as a string, not a typed date. The offset is a whole Int under
 * pickup_time_offset_min.
 */
data class EditScheduledRideRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("price_lock_hash")
    val priceLockHash: String?,
    @SerializedName("pickup_stop")
    val pickupStop: ScheduledRideStop?,
    @SerializedName("destination_stops")
    val destinationStops: List<ScheduledRideStop>?,
    @SerializedName("pickup_timestamp")
    val pickupTimeStamp: String?,
    @SerializedName("pickup_time_offset_min")
    val pickupTimeOffsetMin: Int?,
    @SerializedName("client_timezone")
    val timezone: String
)
