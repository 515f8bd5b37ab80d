/*
 * Shows at most one tooltip view over the map, placed beside a location or marker anchor inside
 * the marker container. A request builds a MapTooltipView and adds it to the container; once the
 * view has a size, its position and arrow offset are computed from the anchor's screen bounds, and
 * when adjustMap is set the map is first recentered so both fit within margins. The
 * displayedTooltip field is the shared state: each new tooltip hides the previous one, and delayed
 * callbacks go on only while their tooltip is still the displayed one.
 */
package ee.peldevel.map.tooltip

import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.View
import android.view.ViewGroup
import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.update.MapUpdateFactory
import ee.peldevel.map.internal.interaction.InternalMapEventListener
import ee.peldevel.map.internal.model.InternalMapEvent
import ee.peldevel.map.mapsdk.MapMover
import ee.peldevel.map.marker.internal.iconscale.MarkerIconSizeProvider
import ee.peldevel.map.marker.internal.mover.ViewMarkerMover
import ee.peldevel.map.tooltip.AnchorPosition.ABOVE_VIEW
import ee.peldevel.map.tooltip.AnchorPosition.BELOW_VIEW
import ee.peldevel.map.utils.Logger
import ee.peldevel.map.utils.dpToPx
import ee.peldevel.map.utils.fadeIn
import ee.peldevel.map.utils.fadeOut

/**
 * Map events and touches either hide the current tooltip or move it along with the map, depending
 * on that tooltip's hideWhenInteractWithMap flag.
 */
internal class MapTooltipManager(
    private val map: ExtendedMap,
    private val mapMover: MapMover,
    private val markerContainer: ViewGroup,
    private val markerMover: ViewMarkerMover,
    private val markerIconSizeProvider: MarkerIconSizeProvider
) : InternalMapEventListener {

    /**
     * Applied to every tooltip view created after it is set; a tooltip already on screen keeps its
     * earlier style.
     */
    private var tooltipTextStyle: MapTooltipTextStyle? = null
    /**
     * Each span is attached over the action text line in getTooltipText; null or empty leaves the
     * action text unstyled.
     */
    private var tooltipActionSpans: List<Any>? = null

    /**
     * The only tooltip the manager tracks; identity comparison against it in shouldBeDisplayed
     * lets stale layout or animation callbacks do nothing.
     */
    private var displayedTooltip: InternalMapTooltip? = null

    fun setTooltipTextStyle(style: MapTooltipTextStyle?) {
        tooltipTextStyle = style
    }

    fun setTooltipActionSpans(spans: List<Any>?) {
        tooltipActionSpans = spans
    }

    /**
     * Clears the field even when nothing was shown, so the call is harmless to repeat.
     */
    fun hideDisplayedTooltip() {
        displayedTooltip?.let {
            hideTooltip(it)
        }
        displayedTooltip = null
    }

    /**
     * Called when the map is moved through the API; a tooltip with hideWhenInteractWithMap set is
     * dismissed, others stay.
     */
    fun onApiMapUpdate() {
        if (hideWhenInteractWithMap()) {
            hideDisplayedTooltip()
        }
    }

    override fun onMapTouchEvent(event: MotionEvent) {
        // ACTION_DOWN is skipped, so the tooltip is hidden only by later events of the gesture
        // such as moves or the lift.
        if (event.action != ACTION_DOWN && hideWhenInteractWithMap()) {
            hideDisplayedTooltip()
        }
    }

    /**
     * For tooltips that survive interaction, every map event recomputes the position so the
     * tooltip follows its anchor.
     */
    override fun onEvent(event: InternalMapEvent, currentPosition: Location) {
        if (!hideWhenInteractWithMap()) {
            displayedTooltip?.let {
                updateTooltip(it)
            }
        }
    }

    fun showTooltip(mapTooltip: MapTooltip) {
        val anchor = getMapTooltipAnchor(mapTooltip)
        showTooltip(mapTooltip, anchor)
    }

    private fun showTooltip(mapTooltip: MapTooltip, anchor: MapTooltipAnchor) {
        // A repeated request with equal text, equal action text and an equal anchor (compared
        // with ==) is dropped, keeping the current view and its animation.
        if (mapTooltip.text == displayedTooltip?.mapTooltip?.text &&
            mapTooltip.actionText == displayedTooltip?.mapTooltip?.actionText &&
            anchor == displayedTooltip?.anchor
        ) {
            Logger.i("showTooltip ignored, already displayed: ${mapTooltip.text}")
            return
        }
        hideDisplayedTooltip()

        val tooltip = InternalMapTooltip(
            view = createTooltipView(mapTooltip),
            anchor = anchor,
            mapTooltip = mapTooltip
        )
        markerContainer.addView(tooltip.view)

        // The position math needs the view's width and height, so placement waits for a completed
        // layout when the view has none yet.
        if (tooltip.view.isLaidOut && !tooltip.view.isLayoutRequested) {
            if (shouldBeDisplayed(tooltip)) {
                if (mapTooltip.adjustMap) {
                    adjustMapAndShowTooltip(tooltip)
                } else {
                    showTooltipInternal(tooltip)
                }
            }
        } else {
            tooltip.view.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the placement runs once, not on every later relayout.
                        v.removeOnLayoutChangeListener(this)
                        // Another showTooltip or hide may have replaced this tooltip before layout
                        // finished.
                        if (shouldBeDisplayed(tooltip)) {
                            if (mapTooltip.adjustMap) {
                                adjustMapAndShowTooltip(tooltip)
                            } else {
                                showTooltipInternal(tooltip)
                            }
                        }
                    }
                }
            )
        }
        // Assigned after the listener is registered; the listener's identity check reads this
        // field when layout happens.
        displayedTooltip = tooltip
    }

    private fun getMapTooltipAnchor(mapTooltip: MapTooltip): MapTooltipAnchor {
        return when (mapTooltip) {
            is MapTooltip.LocationAnchorTooltip -> TooltipLocationAnchor(mapTooltip.anchor)
            is MapTooltip.MarkerAnchorTooltip -> TooltipMarkerAnchor(mapTooltip.anchor, markerIconSizeProvider)
        }
    }

    private fun adjustMapAndShowTooltip(tooltip: InternalMapTooltip) {
        val displayParams = resolveTooltipDisplayParams(tooltip) ?: return
        val mapDiffToFitHorizontal = getMapDiffToFitHorizontal(displayParams)
        val mapDiffToFitVertical = getMapDiffToFitVertical(tooltip, displayParams)

        // Both diffs zero means the anchor and tooltip already fit, so the already computed params
        // are reused without moving the map.
        if (mapDiffToFitHorizontal == 0 && mapDiffToFitVertical == 0) {
            showTooltipInternal(tooltip, displayParams)
        } else {
            animateMapAndShowTooltip(tooltip, mapDiffToFitHorizontal, mapDiffToFitVertical)
        }
    }

    private fun animateMapAndShowTooltip(tooltip: InternalMapTooltip, centerXDiff: Int, centerYDiff: Int) {
        // Shifts the current center's screen point by the overflow and recenters there, which
        // moves map content the opposite way; an anchor 44px too far left gets diff -44 and ends
        // up 44px further right.
        val centerPoint = map.toScreenLocation(map.currentPosition).apply {
            offset(centerXDiff, centerYDiff)
        }
        val targetPosition = map.fromScreenLocation(centerPoint) ?: return
        val mapUpdate = MapUpdateFactory.newCenter(targetPosition, MAP_ANIM_DURATION_MS)
        mapMover.animate(mapUpdate) {
            // Params are recomputed after the animation because the anchor's screen bounds changed
            // while the map moved.
            if (shouldBeDisplayed(tooltip)) {
                resolveTooltipDisplayParams(tooltip)?.let { showTooltipInternal(tooltip, it) }
            }
        }
    }

    private fun showTooltipInternal(tooltip: InternalMapTooltip) {
        resolveTooltipDisplayParams(tooltip)?.let { showTooltipInternal(tooltip, it) }
    }

    private fun showTooltipInternal(tooltip: InternalMapTooltip, displayParams: TooltipDisplayParams) {
        tooltip.view.run {
            setAnchorPosition(displayParams.anchorPosition, displayParams.arrowOffset)
            showAnimated(displayParams.tooltipX, displayParams.tooltipY)
        }
    }

    private fun resolveTooltipDisplayParams(tooltip: InternalMapTooltip): TooltipDisplayParams? {
        // No bounds (the anchor is not on screen yet) gives no params, and the tooltip is not placed.
        val anchorBounds = getBoundsOnScreen(tooltip.anchor) ?: return null
        val anchorPosition = resolveTooltipAnchorPosition(tooltip, anchorBounds)
        val anchorCenterX = anchorBounds.centerX()
        // Example: anchor centerX 100, view width 300 and a 48px margin give 100-150 = -50,
        // clamped to 48; the arrow offset is then (100-48)/300 ≈ 0.17 of the width.
        val tooltipX = (anchorCenterX - tooltip.view.width * 0.5f).coerceIn(getMinTooltipLeft(), getMaxTooltipLeft(tooltip))
        val rawArrowOffset = (anchorCenterX - tooltipX) / tooltip.view.width.toFloat()
        val arrowOffset = rawArrowOffset.coerceIn(0f, 1f)
        // The tooltip is only visible while the anchor lies within its horizontal extent
        val arrowOffsetValid = 0f <= rawArrowOffset && rawArrowOffset <= 1f
        val tooltipY = getTooltipY(tooltip, anchorPosition, anchorBounds)
        return TooltipDisplayParams(
            anchorPosition = anchorPosition,
            anchorBounds = anchorBounds,
            arrowOffset = arrowOffset,
            tooltipX = tooltipX,
            tooltipY = tooltipY,
            visible = arrowOffsetValid
        )
    }

    private fun resolveTooltipAnchorPosition(tooltip: InternalMapTooltip, anchorBounds: Rect): AnchorPosition {
        // An anchorPosition set on the tooltip wins; otherwise BELOW_VIEW, which puts the tooltip
        // above the anchor, is chosen when there is room there or more space on top, else
        // ABOVE_VIEW.
        return tooltip.mapTooltip.anchorPosition ?: if (canShowOnTop(tooltip, anchorBounds.top)) {
            AnchorPosition.BELOW_VIEW
        } else if (hasMoreSpaceOnTop(anchorBounds)) {
            AnchorPosition.BELOW_VIEW
        } else {
            AnchorPosition.ABOVE_VIEW
        }
    }

    private fun updateTooltip(tooltip: InternalMapTooltip) {
        val tooltipView = tooltip.view
        val displayParams = resolveTooltipDisplayParams(tooltip) ?: return
        // The view is moved even when it will be faded out, so it reappears at the right place.
        markerMover.moveTo(
            view = tooltipView,
            x = displayParams.tooltipX,
            y = displayParams.tooltipY
        )
        if (displayParams.visible) {
            tooltipView.setAnchorPosition(displayParams.anchorPosition, displayParams.arrowOffset)
            tooltipView.updateShowPoint(displayParams.tooltipX, displayParams.tooltipY)
            tooltipView.fadeIn()
        } else {
            tooltipView.fadeOut()
        }
    }

    private fun hideTooltip(tooltip: InternalMapTooltip) {
        if (tooltip.view.isLaidOut) {
            // Removal waits for the hide animation; a view that never got laid out is removed at
            // once. The hide listener fires immediately either way.
            tooltip.view.hideAnimated { markerContainer.removeView(tooltip.view) }
        } else {
            markerContainer.removeView(tooltip.view)
        }
        tooltip.mapTooltip.hideListener?.invoke()
    }

    private fun getMapDiffToFitHorizontal(displayParams: TooltipDisplayParams): Int {
        val anchorCenterX = displayParams.anchorBounds.centerX().toFloat()
        return when {
            // Example: with a minimum of 84px and anchor centerX 40, the diff is -44; values
            // inside the range give 0. The result is truncated by toInt.
            anchorCenterX < getMinAnchorX() -> anchorCenterX - getMinAnchorX()
            anchorCenterX > getMaxAnchorX() -> anchorCenterX - getMaxAnchorX()
            else -> 0f
        }.toInt()
    }

    private fun getMapDiffToFitVertical(tooltip: InternalMapTooltip, displayParams: TooltipDisplayParams): Int {
        val tooltipMinTop = map.mapPaddingTop + dpToPx(TOOLTIP_VERT_MARGIN_DP)
        val tooltipMaxBottom = getViewportHeight() - dpToPx(TOOLTIP_VERT_MARGIN_DP)

        return if (displayParams.tooltipY < tooltipMinTop ||
            displayParams.tooltipY + tooltip.view.height > tooltipMaxBottom
        ) {
            // Example for BELOW_VIEW: minTop 100, tooltipY 40, anchor centerY 300, maxBottom 1800
            // gives -min(1500, 60) = -60, moving content down 60px; the first term keeps the
            // anchor center from going past maxBottom.
            if (displayParams.anchorPosition == BELOW_VIEW) {
                -Math.min(
                    (tooltipMaxBottom - displayParams.anchorBounds.centerY()).coerceAtLeast(0),
                    tooltipMinTop - displayParams.tooltipY.toInt()
                )
            } else {
                // ABOVE_VIEW mirrors this: a positive diff moves content up by the bottom
                // overflow, capped so the anchor center stays below tooltipMinTop.
                Math.min(
                    (displayParams.anchorBounds.centerY() - tooltipMinTop).coerceAtLeast(0),
                    displayParams.tooltipY.toInt() + tooltip.view.height - tooltipMaxBottom
                )
            }
        } else {
            0
        }
    }

    private fun createTooltipView(mapTooltip: MapTooltip): MapTooltipView {
        return MapTooltipView(markerContainer.context).apply {
            text = getTooltipText(mapTooltip)
            tooltipTextStyle?.applyTo(this)
            mapTooltip.elevation?.let {
                elevation = it
            }
            // Clicking dismisses the tooltip before the caller's click listener runs.
            setOnClickListener {
                hideDisplayedTooltip()
                mapTooltip.clickListener?.invoke()
            }
        }
    }

    private fun getTooltipText(mapTooltip: MapTooltip): CharSequence {
        val ssbTooltipText = SpannableStringBuilder()
        val tooltipBaseText = mapTooltip.text
        ssbTooltipText.append(tooltipBaseText)
        mapTooltip.actionText?.let { actionText ->
            if (actionText.isNotEmpty()) {
                // Example: text "Pickup" and action "Edit" build "Pickup\nEdit" of length 11, so
                // each span covers 7 to 11.
                ssbTooltipText.append("\n$actionText")
                tooltipActionSpans?.forEach { span ->
                    val start = ssbTooltipText.length - actionText.length
                    val end = start + actionText.length
                    ssbTooltipText.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return ssbTooltipText
    }

    private fun getTooltipY(tooltip: InternalMapTooltip, position: AnchorPosition, anchorBounds: Rect): Float = when (position) {
        // BELOW_VIEW puts the tooltip's bottom edge on the anchor's top; ABOVE_VIEW puts its top
        // edge on the anchor's bottom.
        BELOW_VIEW -> (anchorBounds.top - tooltip.view.height).toFloat()
        ABOVE_VIEW -> anchorBounds.bottom.toFloat()
    }

    private fun canShowOnTop(tooltip: InternalMapTooltip, anchorTop: Int): Boolean {
        // Example: viewport 2000px gives a 500px threshold; anchor top 900 and tooltip height 300
        // leave 600, so there is room on top.
        return anchorTop - tooltip.view.height >= getViewportHeight() * MIN_TOOLTIP_TOP_PARENT_PERCENT
    }

    private fun hasMoreSpaceOnTop(anchorBounds: Rect) = anchorBounds.top >= getViewportHeight() - anchorBounds.bottom

    private fun getMinTooltipLeft() = dpToPx(TOOLTIP_HORIZ_MARGIN_DP).toFloat()

    private fun getMaxTooltipLeft(tooltip: InternalMapTooltip): Float {
        // Never below the minimum left, so coerceIn in resolveTooltipDisplayParams does not throw
        // when the tooltip is wider than the container.
        return (markerContainer.width - tooltip.view.width - dpToPx(TOOLTIP_HORIZ_MARGIN_DP)).toFloat().coerceAtLeast(getMinTooltipLeft())
    }

    private fun getMinAnchorX() = dpToPx(MIN_ANCHOR_HORIZ_DISTANCE_DP).toFloat()

    private fun getMaxAnchorX() = (markerContainer.width - dpToPx(MIN_ANCHOR_HORIZ_DISTANCE_DP)).toFloat()

    /**
     * Map paddings are excluded, so vertical fit is measured only in the unpadded area.
     */
    private fun getViewportHeight() = markerContainer.height - map.mapPaddingBottom - map.mapPaddingTop

    private fun shouldBeDisplayed(tooltip: InternalMapTooltip) = tooltip === displayedTooltip

    private fun getBoundsOnScreen(tooltipAnchor: MapTooltipAnchor) = tooltipAnchor.getBoundsOnScreen(markerContainer.context, map)

    private fun dpToPx(dp: Float) = markerContainer.context.dpToPx(dp)

    private fun hideWhenInteractWithMap(): Boolean = displayedTooltip?.mapTooltip?.hideWhenInteractWithMap == true

    private class InternalMapTooltip(
        val view: MapTooltipView,
        val anchor: MapTooltipAnchor,
        val mapTooltip: MapTooltip,
    )

    private class TooltipDisplayParams(
        val anchorPosition: AnchorPosition,
        val anchorBounds: Rect,
        val arrowOffset: Float,
        val tooltipX: Float,
        val tooltipY: Float,
        val visible: Boolean
    )

    companion object {
        private const val TOOLTIP_VERT_MARGIN_DP = 16f
        private const val TOOLTIP_HORIZ_MARGIN_DP = 16f
        private const val MIN_ANCHOR_HORIZ_DISTANCE_DP = 28f
        private const val MIN_TOOLTIP_TOP_PARENT_PERCENT = 0.25f
        /**
         * Duration handed to MapUpdateFactory.newCenter when the map is recentered to fit a
         * tooltip.
         */
        private const val MAP_ANIM_DURATION_MS = 75
    }
}
