/*
 * One vehicle placed on the map, with the markers and badges drawn for it and the keys used to
 * match it against filters; its zIndex may be null.
 */
package eu.mirivo.client.carsharing.domain.model

import ee.peldevel.map.api.model.Location
import java.io.Serializable

data class CarsharingMapVehicle(
    val id: String,
    val location: Location,
    val markers: List<CarsharingMapVehicleMarker>,
    val badges: List<CarsharingMapVehicleBadge>,
    val filterModelKey: String,
    val filterFeatureKeys: Set<String>,
    val zIndex: Float?,
) : Serializable
