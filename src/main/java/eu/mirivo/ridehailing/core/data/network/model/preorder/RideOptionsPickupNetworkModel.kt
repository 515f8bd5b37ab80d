/*
 * Carries the pickup point's coordinates, whether it is confirmed, and an optional place id, which
 * Gson serializes under snake_case keys.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

data class RideOptionsPickupNetworkModel(
    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lng")
    val lng: Double,

    @SerializedName("is_confirmed")
    val isConfirmed: Boolean,

    @SerializedName("place_id")
    val placeId: String?
)
