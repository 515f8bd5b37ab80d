/*
 * Gson request model for one scheduled ride stop: an optional address and place id, plus only the
 * latitude and longitude copied from the given point.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.request

import com.google.gson.annotations.SerializedName

class ScheduledRideStop(
    @SerializedName("address") val address: String? = null,
    @SerializedName("place_id") val placeId: String? = null,
    geoPointNetworkModel: GeoPointNetworkModel
) : GeoPointNetworkModel(geoPointNetworkModel.latitude, geoPointNetworkModel.longitude)
