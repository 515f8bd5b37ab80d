/*
 * Keeps the route maps that belong to each order system. Categories then find their routes through
 * their own orderSystem.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsOrderSystemNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsResponse

class RideOptionsRouteMap {

    private val map = mutableMapOf<RideOptionsOrderSystemNetworkModel, Map<String, List<RideOptionsResponse.Route>>>()

    fun put(orderSystem: RideOptionsOrderSystemNetworkModel, routes: Map<String, List<RideOptionsResponse.Route>>?) {
        // A null routes argument is ignored and leaves any earlier entry in place. A non-null one
        // replaces what was stored for that order system.
        routes?.let { map[orderSystem] = it }
    }

    fun getFor(categoryInfo: RideOptionsResponse.CategoryInfo): Map<String, List<RideOptionsResponse.Route>>? {
        // Gives null when nothing was put for this category's order system.
        return map[categoryInfo.orderSystem]
    }

}
