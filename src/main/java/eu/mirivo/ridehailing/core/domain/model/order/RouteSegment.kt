package eu.mirivo.ridehailing.core.domain.model.order

/**
 * Model for a single segment of a route.
 *
 * @param route encoded polyline string for the route segment
 * @param color color of a single line segment - to be shown even if the gradient colors are empty
 * @param startColor start of the gradient color - to be shown at the start of this route
 * @param endColor end of the gradient color - to be shown at the end of this route
 */
data class RouteSegment(
    val route: String,
    val color: Int,
    val startColor: Int?,
    val endColor: Int?,
)
