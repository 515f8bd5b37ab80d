/*
 * Walking route data: optional polyline and arc strings plus an optional tooltip.
 */
package eu.mirivo.ridehailing.core.domain.model.order

data class WalkingPath(
    val polyline: String?,
    val arc: String?,
    val tooltip: ToolTip?
)
