/*
 * A point sent to the scheduled rides backend; stops extend it with their address.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.request

import com.google.gson.annotations.SerializedName

open class GeoPointNetworkModel(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lng") val longitude: Double,
)
