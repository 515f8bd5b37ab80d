/*
 * Immutable description of one vehicle marker on the carsharing map, with its location, marker and
 * badge content, selection state, index and optional scale.
 */
package eu.mirivo.client.carsharing.domain.model

import ee.peldevel.map.api.model.Location

/**
 * Data-class equality also compares the untyped payload.
 */
data class CarsharingMapVehicleOnZoomLevel(
    val id: String,
    val location: Location,
    val markerContent: CarsharingMapVehicleMarkerContent,
    val badgeContentList: List<CarsharingMapVehicleBadgeContent>,
    val state: CarsharingMapVehicleState,
    val vehicleIndex: Int,
    val fixedScale: Float?,
    val payload: Any?,
)
