/*
 * Holds marker settings; pinMarkerStaticScale is nullable, so readers must handle its absence.
 */
package eu.mirivo.client.carsharing.domain.model

data class VehicleMarkerConfig(
    val pinMarkerStaticScale: Float?,
)
