/*
 * Anchors a tooltip to a fixed geo point; as a data class, two anchors with the same location are
 * equal.
 */
package ee.peldevel.map.tooltip

import android.content.Context
import android.graphics.Rect
import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.utils.dpToPx

/**
 * Contains a passive location anchor for a tooltip. Anchor's bounds is an area around a geo point.
 */
data class TooltipLocationAnchor(
    val location: Location
) : MapTooltipAnchor() {

    /**
     * Projects the location on every call, so the area follows map moves; a zero-size rect at the
     * point is grown 26 dp per side into a 52 dp square.
     */
    override fun getBoundsOnScreen(context: Context, map: ExtendedMap): Rect {
        val screenPoint = map.toScreenLocation(location)
        return Rect(screenPoint.x, screenPoint.y, screenPoint.x, screenPoint.y).apply {
            val inset = -context.dpToPx(TAP_AREA_HALF_SIZE_DP)
            inset(inset, inset)
        }
    }

    companion object {
        private const val TAP_AREA_HALF_SIZE_DP = 26f
    }
}
