/*
 * Maps a selected route point, either a user-location point or a geo point, between network and
 * domain models. It checks the concrete type and delegates to the matching RoutePointMapper
 * overload, so point kinds without a branch here cannot pass through.
 */
package eu.mirivo.client.carsharing.network.mapper.routepoint

import eu.mirivo.client.carsharing.domain.model.routepoint.GeoRoutePoint
import eu.mirivo.client.carsharing.domain.model.routepoint.SelectedRoutePoint
import eu.mirivo.client.carsharing.domain.model.routepoint.UserLocationRoutePoint
import eu.mirivo.client.carsharing.network.model.routepoint.GeoRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.SelectedRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.UserLocationRoutePointNetworkModel
import javax.inject.Inject

class SelectedRoutePointMapper @Inject constructor(
    private val routePointMapper: RoutePointMapper,
) {

    /**
     * The when has no else branch, so each new subtype of the selected point must get a branch
     * here before this compiles.
     */
    fun mapNetworkToDomain(from: SelectedRoutePointNetworkModel): SelectedRoutePoint = when (from) {
        is UserLocationRoutePointNetworkModel -> routePointMapper.mapNetworkToDomain(from)
        is GeoRoutePointNetworkModel -> routePointMapper.mapNetworkToDomain(from)
    }

    /**
     * The smart cast in each branch picks the typed domain-to-network overload in RoutePointMapper
     * at compile time.
     */
    fun mapDomainToNetwork(from: SelectedRoutePoint): SelectedRoutePointNetworkModel = when (from) {
        is UserLocationRoutePoint -> routePointMapper.mapDomainToNetwork(from)
        is GeoRoutePoint -> routePointMapper.mapDomainToNetwork(from)
    }
}
