/*
 * Builds a user route from pre-order parameters. The pickup becomes null when its location is not
 * valid, and destinations pass through unchanged.
 */
package eu.mirivo.ridehailing.core.domain.ext

import eu.mirivo.client.locationcore.util.isValid
import eu.mirivo.client.locationcore.util.toLatLngModel
import eu.mirivo.ridehailing.core.domain.model.PreOrderParams
import eu.mirivo.ridehailing.core.domain.model.UserRouteModel

fun PreOrderParams.toUserRoute(): UserRouteModel =
    UserRouteModel(
        pickupInfo = pickupLocation
            .takeIf { it.isValid() }
            ?.toLatLngModel(),
        destinations = destinations
    )
