/*
 * Gson-serialized request body that pairs a required order handle and timezone with an optional
 * pickup stop and an optional reason string.
 */
package eu.mirivo.ridehailing.core.data.network.model.pickup

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class GetActiveOrderPickupDataRequest(
    @SerializedName("pickup_stop")
    val pickupStop: PickupDataNetworkModel?,
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("timezone")
    val timezone: String
) {

    /**
     * A pickup point given by lat/lng coordinates; placeId is nullable, so a point can be sent by
     * coordinates alone.
     */
    data class PickupDataNetworkModel(
        @SerializedName("lat")
        val latitude: Double,
        @SerializedName("lng")
        val longitude: Double,
        @SerializedName("place_id")
        val placeId: String?
    )
}
