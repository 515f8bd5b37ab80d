/*
 * One segment of a route: its type, its points as a single string, a main color and optional start
 * and end colors.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.ridehailing.core.domain.model.RouteType

data class RideOptionsRouteElement(
    val type: RouteType,
    val points: String,
    val color: ColorNetworkModel,
    val startColor: ColorNetworkModel?,
    val endColor: ColorNetworkModel?,
)
