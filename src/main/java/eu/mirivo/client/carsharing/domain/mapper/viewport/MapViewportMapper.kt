/*
 * Converts a map viewport into the domain viewport by passing its two corners through
 * LocationMapper.
 */
package eu.mirivo.client.carsharing.domain.mapper.viewport

import ee.peldevel.map.api.model.MapViewport
import eu.mirivo.client.carsharing.domain.model.viewport.Viewport
import eu.mirivo.client.carsharing.network.mapper.location.LocationMapper
import javax.inject.Inject

internal class MapViewportMapper @Inject constructor(
    private val locationMapper: LocationMapper,
) {

    /**
     * Corner order matters: top-right becomes the north-east corner and bottom-left the
     * south-west, so swapping them would invert the bounds.
     */
    fun map(
        from: MapViewport,
    ) = Viewport(
        northEast = locationMapper.map(from.topRight),
        southWest = locationMapper.map(from.bottomLeft),
    )
}
