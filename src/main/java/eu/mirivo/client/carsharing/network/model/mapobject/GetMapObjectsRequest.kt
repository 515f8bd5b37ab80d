/*
 * Gson request body asking for the map objects inside a viewport at a given map zoom, optionally
 * narrowed by a map object context string.
 */
package eu.mirivo.client.carsharing.network.model.mapobject

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.carsharing.network.model.viewport.ViewportNetworkModel

data class GetMapObjectsRequest(
    @SerializedName("viewport")
    val viewport: ViewportNetworkModel,
    @SerializedName("map_zoom")
    val mapZoom: Float,
    @SerializedName("map_object_context")
    val mapObjectsContext: String?,
)
