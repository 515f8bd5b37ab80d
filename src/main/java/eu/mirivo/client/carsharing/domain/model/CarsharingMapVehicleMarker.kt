/*
 * Describes a map vehicle marker by its visibility setting and content; fixedScale is null when
 * not given.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

public data class CarsharingMapVehicleMarker(
    val visibilitySetting: CarsharingMapObjectVisibilitySetting,
    val content: CarsharingMapVehicleMarkerContent,
    val fixedScale: Float? = null,
) : Serializable
