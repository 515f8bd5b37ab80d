/*
 * Converts a polled walking path into the domain model, copying polyline and arc and converting an
 * optional tooltip with its location and corner orientation.
 */
package ee.peldevel.client.core.data.network.mappers.order

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.PollingResponse
import eu.mirivo.ridehailing.core.domain.model.order.ToolTip
import eu.mirivo.ridehailing.core.domain.model.order.WalkingPath
import javax.inject.Inject

class WalkingPathMapper @Inject constructor() {

    fun map(from: PollingResponse.WalkingPath) = WalkingPath(
        polyline = from.polyline,
        arc = from.arc,
        tooltip = from.tooltip?.let {
            // A missing tooltip stays null rather than failing.
            mapTooltip(it)
        },
    )

    /**
     * Location is rebuilt as a LatLngModel.Common from the network latitude and longitude.
     */
    private fun mapTooltip(from: PollingResponse.WalkingPath.Tooltip) = ToolTip(
        text = from.text,
        iconUrl = from.icon,
        location = LatLngModel.Common(preciseLat = from.location.latitude, preciseLng = from.location.longitude),
        orientation = when (from.orientation) {
            // Any other orientation string falls back to TopRight, so unrecognised values never
            // fail mapping.
            TOP_RIGHT -> ToolTip.Orientation.TopRight
            TOP_LEFT -> ToolTip.Orientation.TopLeft
            BOTTOM_LEFT -> ToolTip.Orientation.BottomLeft
            BOTTOM_RIGHT -> ToolTip.Orientation.BottomRight
            else -> ToolTip.Orientation.TopRight
        },
    )

    /**
     * Orientation strings matched in mapTooltip.
     */
    private companion object {
        const val TOP_RIGHT = "top_right"
        const val TOP_LEFT = "top_left"
        const val BOTTOM_LEFT = "bottom_left"
        const val BOTTOM_RIGHT = "bottom_right"
    }
}
