/*
 * Gson model for a coordinate pair read from the lat and lng JSON fields.
 */
package eu.mirivo.micromobility.networkshared.data.network.model

import com.google.gson.annotations.SerializedName

data class LatLngNetworkModel(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
