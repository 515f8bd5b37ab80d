/*
 * Translates route point types to and from the lowercase strings shared by the backend and
 * analytics.
 */
package eu.mirivo.client.carsharing.network.mapper.routepoint

import eu.mirivo.client.carsharing.domain.model.routepoint.RoutePointType
import javax.inject.Inject

class RoutePointTypeMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive, so "Origin" throws IllegalArgumentException with the
     * value in its message.
     */
    fun mapNetworkToDomain(from: String) = when (from) {
        TYPE_ORIGIN -> RoutePointType.ORIGIN
        TYPE_DESTINATION -> RoutePointType.DESTINATION
        else -> throw IllegalArgumentException("Unknown point type: $from")
    }

    fun mapDomainToNetwork(from: RoutePointType) = when (from) {
        RoutePointType.ORIGIN -> TYPE_ORIGIN
        RoutePointType.DESTINATION -> TYPE_DESTINATION
    }

    /**
     * Analytics receive the same strings as the backend; for example, DESTINATION gives
     * "destination".
     */
    fun mapToAnalyticsParam(from: RoutePointType) = mapDomainToNetwork(from)

    companion object {
        private const val TYPE_DESTINATION = "destination"
        private const val TYPE_ORIGIN = "origin"
    }

}
