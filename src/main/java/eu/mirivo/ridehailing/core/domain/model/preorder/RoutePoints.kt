/*
 * Immutable description of a route line: its points, route type, a main ARGB color int, and
 * optional start and end colors.
 */
package eu.mirivo.ridehailing.core.domain.model.preorder

import androidx.annotation.ColorInt
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.domain.model.RouteType

data class RoutePoints(
    val points: List<LatLngModel>,
    val type: RouteType,
    @ColorInt val color: Int,
    @ColorInt val startColor: Int?,
    @ColorInt val endColor: Int?
)
