/*
 * Holds the image URL for a refuel station marker.
 */
package eu.mirivo.client.carsharing.domain.model.mapobject

data class RefuelStationMarker(
    val imageUrl: String,
)
