/*
 * Holds a map area's northeast and southwest corners plus its center.
 */
package ee.peldevel.map.projection

import ee.peldevel.map.api.model.Location

data class LatLngBounds(
    val northeast: Location,
    val southwest: Location,
    val center: Location
)
