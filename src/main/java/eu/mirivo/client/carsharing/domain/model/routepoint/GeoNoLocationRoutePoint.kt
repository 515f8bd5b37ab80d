package eu.mirivo.client.carsharing.domain.model.routepoint

/**
 * Route point that stems from a suggestion which contains no location,
 * but instead a placeId.
 */
data class GeoNoLocationRoutePoint(
    override val searchQuerySubstitution: String,
    override val meta: String?,
    val placeId: String,
) : BaseRoutePoint(), SuggestedRoutePoint
