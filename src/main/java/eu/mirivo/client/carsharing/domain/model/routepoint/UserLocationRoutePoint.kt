/*
 * Route point with neither a coordinate nor a place id, usable as a selection and a suggestion.
 */
package eu.mirivo.client.carsharing.domain.model.routepoint

data class UserLocationRoutePoint(
    override val searchQuerySubstitution: String,
    override val meta: String?,
) : BaseRoutePoint(), SelectedRoutePoint, SuggestedRoutePoint
