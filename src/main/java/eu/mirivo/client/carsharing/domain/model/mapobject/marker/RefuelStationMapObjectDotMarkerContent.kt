/*
 * Pairs a refuel station's normal marker with its selected-state marker.
 */
package eu.mirivo.client.carsharing.domain.model.mapobject.marker

import eu.mirivo.client.carsharing.domain.model.mapobject.RefuelStationMarker

data class RefuelStationMapObjectDotMarkerContent(
    val marker: RefuelStationMarker,
    val selectedMarker: RefuelStationMarker
)
