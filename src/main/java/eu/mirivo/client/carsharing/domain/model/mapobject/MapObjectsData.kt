/*
 * Bundles the map objects to draw with an optional user message and an invalidation setting given
 * as a viewport change in meters.
 */
package eu.mirivo.client.carsharing.domain.model.mapobject

import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessage

data class MapObjectsData(
    val mapObjects: List<MapObject>,
    val userMessage: CarsharingUserMessage?,
    val invalidationConfig: InvalidationConfig,
) {
    data class InvalidationConfig(
        val mapViewportChangeMeters: Long?,
    )
}
