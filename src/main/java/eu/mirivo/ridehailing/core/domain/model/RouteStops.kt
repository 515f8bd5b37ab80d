/*
 * Pairs a pickup coordinate with destinations as one Serializable route.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import java.io.Serializable

data class RouteStops(
    val pickupInfo: LatLngModel,
    val destinations: Destinations,
) : Serializable
