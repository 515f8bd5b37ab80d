/*
 * Places a view marker's icon on screen by converting its map position to a screen point, then
 * offsetting it by the render anchor and by a margin chosen from the anchor side. The result is
 * either handed to the marker mover or written straight to the view, and the direct write clears
 * needInstantUpdate.
 */
package ee.peldevel.map.marker.internal.position.view.updater

import android.view.View
import android.view.ViewGroup
import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.mover.ViewMarkerMover

internal class ViewMarkerMovePositionUpdater(
    private val map: ExtendedMap,
    private val markerMover: ViewMarkerMover
) {

    companion object {
        private const val ANCHOR_CENTER_THRESHOLD = 0.5f
    }

    fun updatePosition(marker: InternalViewMarker) {
        val view = marker.icon
        // Unmeasured views are skipped, as the anchor offset needs real width and height.
        if (view.width == 0 || view.height == 0) return

        val renderAnchor = marker.extendedMarker.renderAnchor
        val anchorX = renderAnchor.x
        val anchorY = renderAnchor.y
        val position = marker.position
        val point = map.toScreenLocation(position)

        // Example: point.x 100, width 40, anchorX 0.5, leftMargin 8 and scaleX 1 give 100 − 20 + 8
        // = 88. With anchorX 0.75, rightMargin would be subtracted instead.
        val x = point.x - view.width * anchorX + getMarginX(view, anchorX).applyScale(view)
        val y = point.y - view.height * anchorY + getMarginY(view, anchorY).applyScale(view)

        if (!marker.needInstantUpdate && position.supportPositionAnimations) {
            markerMover.moveTo(view, x, y)
        } else {
            view.x = x
            view.y = y
            marker.needInstantUpdate = false
        }
    }

    private fun getMarginX(view: View, anchorX: Float): Int {
        return if (anchorX > ANCHOR_CENTER_THRESHOLD) {
            -((view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
        } else {
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        }
    }

    private fun getMarginY(view: View, anchorY: Float): Int {
        return if (anchorY > ANCHOR_CENTER_THRESHOLD) {
            -((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        } else {
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        }
    }

    // Adjusts the margin by the view's horizontal scale
    private fun Int.applyScale(view: View) = this * view.scaleX
}
