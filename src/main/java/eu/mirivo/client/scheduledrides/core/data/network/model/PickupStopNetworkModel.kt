/*
 * Holds a pickup point's coordinates plus an optional address and place id, mapped from snake_case
 * JSON keys by Gson.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model

import com.google.gson.annotations.SerializedName

data class PickupStopNetworkModel(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("place_id")
    val placeId: String?,
)
