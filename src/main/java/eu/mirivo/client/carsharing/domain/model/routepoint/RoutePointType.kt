/*
 * Distinguishes the two ends of a route: its start and its destination.
 */
package eu.mirivo.client.carsharing.domain.model.routepoint

enum class RoutePointType {
    ORIGIN,
    DESTINATION,
}
