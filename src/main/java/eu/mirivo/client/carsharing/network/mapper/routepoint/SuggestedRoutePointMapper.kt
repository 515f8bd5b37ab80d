/*
 * Converts suggested route points between their network and domain forms by handing each one to
 * the general RoutePointMapper, whose result already is of the suggested type. Both directions
 * switch over the same three kinds: user location, geo, and geo without location. Because each
 * `when` is an expression with no `else`, these three subtypes must cover the whole suggested
 * type, or the code will not compile.
 */
package eu.mirivo.client.carsharing.network.mapper.routepoint

import eu.mirivo.client.carsharing.domain.model.routepoint.GeoNoLocationRoutePoint
import eu.mirivo.client.carsharing.domain.model.routepoint.GeoRoutePoint
import eu.mirivo.client.carsharing.domain.model.routepoint.SuggestedRoutePoint
import eu.mirivo.client.carsharing.domain.model.routepoint.UserLocationRoutePoint
import eu.mirivo.client.carsharing.network.model.routepoint.GeoNoLocationRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.GeoRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.SuggestedRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.UserLocationRoutePointNetworkModel

import javax.inject.Inject

class SuggestedRoutePointMapper @Inject constructor(
    private val routePointMapper: RoutePointMapper,
) {

    fun mapNetworkToDomain(
        from: SuggestedRoutePointNetworkModel
    ): SuggestedRoutePoint {
        // Each branch passes the smart-cast subtype to RoutePointMapper.
        return when (from) {
            is UserLocationRoutePointNetworkModel -> routePointMapper.mapNetworkToDomain(from)
            is GeoRoutePointNetworkModel -> routePointMapper.mapNetworkToDomain(from)
            is GeoNoLocationRoutePointNetworkModel -> routePointMapper.mapNetworkToDomain(from)
        }
    }

    fun mapDomainToNetwork(
        from: SuggestedRoutePoint
    ): SuggestedRoutePointNetworkModel {
        // This mirrors mapNetworkToDomain.
        return when (from) {
            is UserLocationRoutePoint -> routePointMapper.mapDomainToNetwork(from)
            is GeoRoutePoint -> routePointMapper.mapDomainToNetwork(from)
            is GeoNoLocationRoutePoint -> routePointMapper.mapDomainToNetwork(from)
        }
    }
}
