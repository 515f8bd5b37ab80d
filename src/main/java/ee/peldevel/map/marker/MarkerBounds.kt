/*
 * Pairs an ExtendedMarker with a float rectangle (x, y, width, height) and a LocationBounds value.
 */
package ee.peldevel.map.marker

import ee.peldevel.map.api.model.LocationBounds

internal data class MarkerBounds(
    val marker: ExtendedMarker,
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val locationBounds: LocationBounds
)
