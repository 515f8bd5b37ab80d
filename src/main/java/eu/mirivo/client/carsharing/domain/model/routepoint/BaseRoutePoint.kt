/*
 * Declares the text and optional meta that each concrete route point supplies.
 */
package eu.mirivo.client.carsharing.domain.model.routepoint

abstract class BaseRoutePoint {
    abstract val searchQuerySubstitution: String
    abstract val meta: String?
}
