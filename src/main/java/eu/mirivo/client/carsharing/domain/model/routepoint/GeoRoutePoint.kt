/*
 * Route point with a known coordinate that can serve both as a selection and as a suggestion.
 */
package eu.mirivo.client.carsharing.domain.model.routepoint

import eu.mirivo.client.locationcore.domain.model.LatLngModel

data class GeoRoutePoint(
    override val searchQuerySubstitution: String,
    override val meta: String?,
    val location: LatLngModel.Common,
) : BaseRoutePoint(), SelectedRoutePoint, SuggestedRoutePoint
