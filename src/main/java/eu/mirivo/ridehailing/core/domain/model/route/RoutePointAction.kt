/*
 * Models what a route point can trigger; each subtype passes its optional analytics event up to
 * the shared base field.
 */
package eu.mirivo.ridehailing.core.domain.model.route

import eu.mirivo.ridehailing.core.domain.model.pickupdirection.PickupDirections
import java.io.Serializable

sealed class RoutePointAction(
    val analyticsEvent: String?,
) : Serializable {

    data class GetDirections(
        val pickupDirectionsContent: PickupDirections.PickupDirectionsContent,
        val event: String?
    ) : RoutePointAction(event)

    /**
     * Fallback action with no analytics event, so analyticsEvent is always null.
     */
    data object Unknown : RoutePointAction(null)
}
