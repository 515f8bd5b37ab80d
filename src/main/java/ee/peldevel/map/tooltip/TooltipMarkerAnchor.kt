/*
 * Anchors a tooltip to a map marker, computing the on-screen area of its icon at call time from
 * the icon size, the marker position and its render anchor.
 */
package ee.peldevel.map.tooltip

import android.content.Context
import android.graphics.Rect
import android.util.Size
import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.marker.internal.iconscale.MarkerIconSizeProvider
import ee.peldevel.map.utils.dpToPx

/**
 * Contains the marker anchor for tooltip. Anchor's bounds are based on the marker icon, with some padding added around it.
 */
internal class TooltipMarkerAnchor(
    private val marker: ExtendedMarker,
    private val iconSizeProvider: MarkerIconSizeProvider
) : MapTooltipAnchor() {
    /**
     * A missing icon size counts as 0x0, leaving only the padding around the point. The render
     * anchor is the fraction of the icon placed at the marker position: a 40x60 icon with anchor
     * (0.5, 1) at (100, 200) gets left 80 and top 140, then grows 4 dp on each side.
     */
    override fun getBoundsOnScreen(context: Context, map: ExtendedMap): Rect {
        val size = iconSizeProvider.getMarkerIconSize(marker) ?: Size(0, 0)
        val anchorBounds = Rect(0, 0, size.width, size.height)
        val screenPoint = map.toScreenLocation(marker.position)
        val anchor = marker.renderAnchor
        anchorBounds.offsetTo(
            (screenPoint.x - size.width * anchor.x).toInt(),
            (screenPoint.y - size.height * anchor.y).toInt()
        )
        anchorBounds.inset(-context.dpToPx(ANCHOR_PADDING_DP), -context.dpToPx(ANCHOR_PADDING_DP))
        return anchorBounds
    }

    /**
     * Equality and hash depend only on the marker, so anchors for the same marker match whatever
     * size provider they hold.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? TooltipMarkerAnchor)?.marker == marker
    }

    override fun hashCode(): Int {
        return marker.hashCode()
    }

    companion object {
        private const val ANCHOR_PADDING_DP = 4f
    }
}
