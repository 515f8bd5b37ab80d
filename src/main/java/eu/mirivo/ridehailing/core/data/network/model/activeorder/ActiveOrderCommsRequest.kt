/*
 * Gson request body for active-order comms, sending an optional pickup point as latitude and
 * longitude and an optional selected payment method id; either may be null.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName

public data class ActiveOrderCommsRequest(
    @SerializedName("pickup_point")
    val pickupPoint: PickupPointNetworkModel?,
    @SerializedName("selected_payment_method_id")
    val selectedPaymentMethod: String?,
) {

    data class PickupPointNetworkModel(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double,
    )
}
