/*
 * Builds a preselected route point from the backend by combining its point type and its point,
 * each converted by a dedicated mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.routepoint

import eu.mirivo.client.carsharing.domain.model.routepoint.preselected.PreselectedRoutePoint
import eu.mirivo.client.carsharing.network.model.routepoint.preselected.PreselectedRoutePointNetworkModel
import javax.inject.Inject

class PreselectedRoutePointMapper @Inject constructor(
    private val routePointTypeMapper: RoutePointTypeMapper,
    private val selectedRoutePointMapper: SelectedRoutePointMapper,
) {

    /**
     * An unknown pointType makes the type mapper throw, and a missing isLocked means unlocked.
     */
    fun map(from: PreselectedRoutePointNetworkModel) = PreselectedRoutePoint(
        pointType = routePointTypeMapper.mapNetworkToDomain(from.pointType),
        point = selectedRoutePointMapper.mapNetworkToDomain(from.point),
        isReadOnly = from.isLocked ?: false,
    )
}
