/*
 * Fires a marker's hover enter and exit actions when the map's current position crosses its hover
 * radius. The hovered flag keeps the state between calls, so each action fires only on a
 * transition.
 */
package ee.peldevel.map.marker.internal.update

import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.utils.distanceTo

internal class HoverMarkerUpdater(
    private val map: ExtendedMap
) {

    fun updateHover(marker: ExtendedMarker) {
        val hoverInfo = marker.hover ?: return
        // The check is inclusive: with a radius of 50 and a distance of 50, the marker counts as
        // hovered.
        val newState = marker.position.distanceTo(map.currentPosition) <= hoverInfo.radius
        if (newState && !hoverInfo.hovered) {
            hoverInfo.inAction.invoke(marker)
        } else if (!newState && hoverInfo.hovered) {
            hoverInfo.outAction?.invoke(marker)
        }
        hoverInfo.hovered = newState
    }
}
