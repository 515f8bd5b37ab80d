/*
 * A route, keyed by id, made of a list of typed route elements.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class RideOptionsRoute(
    val id: String,
    val elements: List<RideOptionsRouteElement>,
)
