/*
 * One stop of a ride route as the backend takes it in requests: its coordinates.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class RideStopNetworkModel(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
)
