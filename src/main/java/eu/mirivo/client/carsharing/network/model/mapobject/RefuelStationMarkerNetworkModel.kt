/*
 * Image for a refuel station marker, given as a required URL.
 */
package eu.mirivo.client.carsharing.network.model.mapobject

import com.google.gson.annotations.SerializedName

data class RefuelStationMarkerNetworkModel(
    @SerializedName("image_url") val imageUrl: String,
)
