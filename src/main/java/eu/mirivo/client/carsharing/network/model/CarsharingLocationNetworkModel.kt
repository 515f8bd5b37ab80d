/*
 * Gson model of a coordinate pair read from the lat and lng JSON fields.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.SerializedName

data class CarsharingLocationNetworkModel(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
)
