/*
 * Exception naming the unreachable route point by its type and selected point; it carries no
 * message or cause.
 */
package eu.mirivo.client.carsharing.domain.model.error

import eu.mirivo.client.carsharing.domain.model.routepoint.RoutePointType
import eu.mirivo.client.carsharing.domain.model.routepoint.SelectedRoutePoint

class RoutePointIsUnreachableException(
    val routePointType: RoutePointType,
    val point: SelectedRoutePoint,
) : Exception()
