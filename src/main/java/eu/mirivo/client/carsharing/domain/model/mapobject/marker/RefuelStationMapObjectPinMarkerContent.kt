/*
 * Pairs two required RefuelStationMarker values, a default one and one named for the selected
 * state.
 */
package eu.mirivo.client.carsharing.domain.model.mapobject.marker

import eu.mirivo.client.carsharing.domain.model.mapobject.RefuelStationMarker

data class RefuelStationMapObjectPinMarkerContent(
    val marker: RefuelStationMarker,
    val selectedMarker: RefuelStationMarker,
)
