/*
 * Pairs a selected route point with its type and a read-only flag, as one Serializable value.
 */
package eu.mirivo.client.carsharing.domain.model.routepoint.preselected

import eu.mirivo.client.carsharing.domain.model.routepoint.RoutePointType
import eu.mirivo.client.carsharing.domain.model.routepoint.SelectedRoutePoint
import java.io.Serializable

data class PreselectedRoutePoint(
    val pointType: RoutePointType,
    val point: SelectedRoutePoint,
    val isReadOnly: Boolean,
) : Serializable
