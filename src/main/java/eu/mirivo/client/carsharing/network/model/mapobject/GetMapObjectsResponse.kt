/*
 * Gson response listing the map objects to show, with an optional user message and an invalidation
 * config that is always present.
 */
package eu.mirivo.client.carsharing.network.model.mapobject

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.carsharing.network.model.CarsharingUserMessageNetworkModel

data class GetMapObjectsResponse(
    @SerializedName("map_objects")
    val mapObjects: List<MapObjectNetworkModel>,
    @SerializedName("user_message")
    val userMessage: CarsharingUserMessageNetworkModel?,
    @SerializedName("invalidation_config")
    val invalidationConfig: InvalidationConfig,
) {

    /**
     * Carries the map_viewport_change_m value in meters; it is nullable, so Gson leaves it null
     * when the field is absent.
     */
    data class InvalidationConfig(
        @SerializedName("map_viewport_change_m")
        val mapViewportChangeMeters: Long?,
    )
}
