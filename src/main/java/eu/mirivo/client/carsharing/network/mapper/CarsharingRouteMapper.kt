/*
 * Turns a network route into a domain route by mapping its type string to an enum and decoding its
 * encoded polyline into points. The label is carried over unchanged.
 */
package eu.mirivo.client.carsharing.network.mapper

import ee.peldevel.map.internal.decoder.PolylineDecoder
import eu.mirivo.client.carsharing.domain.model.CarsharingRoute
import eu.mirivo.client.carsharing.network.model.CarsharingRouteNetworkModel
import javax.inject.Inject

internal class CarsharingRouteMapper @Inject constructor() {

    fun map(from: CarsharingRouteNetworkModel): CarsharingRoute {
        // Type matching is exact and case-sensitive: only "driving" and "walking" match, so
        // "Driving" gives UNKNOWN. Points are decoded synchronously by PolylineDecoder during this
        // call.
        return CarsharingRoute(
            type = when (from.type) {
                TYPE_DRIVING -> CarsharingRoute.Type.DRIVING
                TYPE_WALKING -> CarsharingRoute.Type.WALKING
                else -> CarsharingRoute.Type.UNKNOWN
            },
            points = PolylineDecoder.decode(from.points),
            label = from.label
        )
    }

    private companion object {
        const val TYPE_DRIVING = "driving"
        const val TYPE_WALKING = "walking"
    }
}
