/*
 * Gson model of one map route: an encoded polyline string read from "points", plus an optional
 * label.
 */
package eu.mirivo.client.carsharing.network.model.map

import com.google.gson.annotations.SerializedName

data class MapRouteNetworkModel(
    @SerializedName("points")
    val encodedPolyline: String,
    @SerializedName("label")
    val label: String?,
)
