/*
 * Pairs a map polyline, as ordered locations, with an optional label.
 */
package eu.mirivo.client.carsharing.domain.model.map

import ee.peldevel.map.api.model.Location

data class MapRoute(
    val polyline: List<Location>,
    val label: String?,
)
