/*
 * Serializable model of a named area with its pickup locations, boundary polygon points, a
 * restricted flag and an optional marker.
 */
package eu.mirivo.ridehailing.core.domain.model.smartpickup

import java.io.Serializable

data class SmartPickupArea(
    val name: String,
    val description: String,
    val locations: List<SmartPickupV2>,
    val polygonPoints: List<SmartPickupLatLng>,
    val restricted: Boolean,
    val id: String,
    val markerDetails: MarkerDetails?
): Serializable {
    /**
     * Marker coordinates are kept apart from the polygon and may be absent.
     */
    data class MarkerDetails(
        val lat: Double,
        val lng: Double,
    ) : Serializable
}
