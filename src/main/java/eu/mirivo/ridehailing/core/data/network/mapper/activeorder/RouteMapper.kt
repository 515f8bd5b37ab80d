/*
 * Converts network route segments into domain RouteSegment values one for one, so order and count
 * are kept and an empty list gives an empty list.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder

import android.graphics.Color

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.ridehailing.core.data.network.model.activeorder.RouteSegmentNetworkModel
import eu.mirivo.ridehailing.core.domain.model.order.RouteSegment

import javax.inject.Inject

class RouteMapper @Inject constructor(
    private val colorMapper: ColorMapper,
) {
    fun map(from: List<RouteSegmentNetworkModel>): List<RouteSegment> {
        // The main color goes through Color.parseColor, which throws IllegalArgumentException on a
        // string it cannot parse. Each gradient end is mapped by colorMapper and stays null when
        // the gradient or that end is missing.
        return from.map { routeSegment ->
            RouteSegment(
                route = routeSegment.polyline,
                color = Color.parseColor(routeSegment.color),
                startColor = routeSegment.gradient?.startColor?.let(colorMapper::map),
                endColor = routeSegment.gradient?.endColor?.let(colorMapper::map),
            )
        }
    }
}
