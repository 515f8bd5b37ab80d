/*
 * Converts a network route into a domain route by decoding its encoded polyline string and copying
 * its label unchanged.
 */
package eu.mirivo.client.carsharing.domain.mapper.map

import ee.peldevel.map.internal.decoder.PolylineDecoder
import eu.mirivo.client.carsharing.domain.model.map.MapRoute
import eu.mirivo.client.carsharing.network.model.map.MapRouteNetworkModel
import javax.inject.Inject

internal class MapRouteMapper @Inject constructor() {

    /**
     * Nothing is cached, so each call decodes the polyline again.
     */
    fun map(
        from: MapRouteNetworkModel,
    ) = MapRoute(
        polyline = PolylineDecoder.decode(from.encodedPolyline),
        label = from.label,
    )
}
