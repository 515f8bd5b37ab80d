/*
 * Builds a category's domain route from network route segments. It makes one element per segment,
 * in the same order.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import dagger.Reusable
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsResponse
import eu.mirivo.ridehailing.core.domain.model.RouteType
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsRoute
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsRouteElement
import javax.inject.Inject

@Reusable
class RideOptionsRouteMapper @Inject constructor() {

    /**
     * id becomes categoryId. An empty list gives a route with no elements.
     */
    fun map(from: List<RideOptionsResponse.Route>, id: String): RideOptionsRoute {
        return RideOptionsRoute(
            id = id,
            elements = from.map {
                RideOptionsRouteElement(
                    type = RouteType.find(it.type),
                    points = it.points,
                    color = it.color,
                    startColor = it.gradient?.startColor,
                    endColor = it.gradient?.endColor
                )
            }
        )
    }
}
