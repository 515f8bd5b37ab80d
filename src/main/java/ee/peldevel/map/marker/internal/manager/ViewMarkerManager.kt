/*
 * Places markers whose icon is an Android View into a container ViewGroup and keeps them in step
 * with the map. Every change, whether from adding, a map event, an icon size change or an outside
 * request, becomes an InvalidateOperation routed through invalidate. invalidate looks the marker
 * up by uuid and hands it to ViewMarkerPropertiesUpdater. Handler callbacks run on the main
 * looper.
 */
package ee.peldevel.map.marker.internal.manager

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.model.InternalMapEvent
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.marker.internal.model.IconDescriptor
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.mover.ViewMarkerMover
import ee.peldevel.map.marker.internal.position.view.updater.ViewMarkerPositionUpdaterDelegate
import ee.peldevel.map.marker.internal.update.HoverMarkerUpdater
import ee.peldevel.map.marker.internal.update.ViewMarkerPropertiesUpdater
import ee.peldevel.map.utils.uuid.UuidAwareList

/**
 * Registers itself as the layout listener of every added icon, so icon size changes come back
 * through onLayoutChange.
 */
internal class ViewMarkerManager(
    private val map: ExtendedMap,
    private val markerContainer: ViewGroup,
    markerMover: ViewMarkerMover
) : MarkerManager, View.OnLayoutChangeListener {

    companion object {
        /**
         * Delay in milliseconds after a map event of type END before position constraints are
         * re-applied to all markers.
         */
        private const val SOLVER_DEBOUNCE_TIME = 300L
    }

    /**
     * Managed markers keyed by their ExtendedMarker uuid; add, remove and invalidate all look
     * markers up here.
     */
    private val markers = UuidAwareList<InternalViewMarker>()
    private val positionUpdaterDelegate = ViewMarkerPositionUpdaterDelegate(map, markerMover)
    /**
     * Shares positionUpdaterDelegate with removeMarker, which calls cancelAnimation on it
     * directly.
     */
    private val viewPropertiesUpdater = ViewMarkerPropertiesUpdater(
        positionUpdaterDelegate,
        markerContainer,
        HoverMarkerUpdater(map),
        this,
        map
    )

    private val mainThreadHandler = Handler(Looper.getMainLooper())
    /**
     * Re-applies each marker's current positionConstraints with needInvalidate set; scheduled only
     * from onEvent.
     */
    private val correctMarkerOverlapping = Runnable {
        markers.forEach { it ->
            with(it.extendedMarker) {
                invalidate(
                    this,
                    InvalidateOperation.PositionConstraints(
                        previousValue = positionConstraints,
                        forceUpdate = true
                    )
                )
            }
        }
    }

    /**
     * Every map event re-applies each marker's position and the current zoom immediately, while
     * the constraint pass is debounced.
     */
    override fun onEvent(event: InternalMapEvent, currentPosition: Location) {
        markers.forEach { updateMarker(it) }
        // A pending constraint pass is cancelled first, so it runs only once events stop. Example:
        // END at 0 ms schedules it for 300 ms; another event at 200 ms cancels it, and only a
        // later END reschedules it.
        mainThreadHandler.removeCallbacks(correctMarkerOverlapping)
        if (event.type == InternalMapEvent.Type.END) {
            mainThreadHandler.postDelayed(correctMarkerOverlapping, SOLVER_DEBOUNCE_TIME)
        }
    }

    /**
     * A non-view icon throws before anything is stored. The marker enters the list before
     * invalidateAll, because invalidate ignores uuids it cannot find.
     */
    override fun addMarker(marker: ExtendedMarker) {
        val viewMarker = createViewMarker(marker)

        markers.add(viewMarker)
        markerContainer.addView(viewMarker.icon)
        viewMarker.icon.addOnLayoutChangeListener(this)

        invalidateAll(viewMarker)
    }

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
        // Only width or height changes count; a pure move is ignored. Example: left 0→50 and right
        // 100→150 keep width 100, so nothing happens, but a height going from 40 to 60 triggers
        // invalidateLayout.
        if (!isChanged(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)) return
        val marker = markers.find { it.icon == v } ?: return
        invalidateLayout(marker)
    }

    override fun removeMarker(marker: ExtendedMarker, animated: Boolean) {
        // Unknown uuids are a no-op. The animation is cancelled before the view leaves the
        // container, and the listener is detached so the removed icon no longer calls back.
        val viewMarker = markers.removeByUuid(marker.uuid) ?: return

        positionUpdaterDelegate.cancelAnimation(viewMarker)
        markerContainer.removeView(viewMarker.icon)
        viewMarker.icon.removeOnLayoutChangeListener(this)
    }

    override fun invalidate(marker: ExtendedMarker, invalidateOperation: InvalidateOperation) {
        // Markers not in the list, such as ones already removed, are silently ignored.
        val viewMarker = markers.findByUuid(marker.uuid) ?: return
        viewPropertiesUpdater.invalidateMarker(viewMarker, invalidateOperation)
        viewMarker.icon.invalidate()
    }

    override fun getVisibleMarkers(): List<ExtendedMarker> {
        // Keeps only markers whose isVisible is true, in list order.
        return markers.filter { it.isVisible }.map { it.extendedMarker }
    }

    /**
     * After an icon's size changes, re-applies position and constraints; needInstantUpdate is set
     * before invalidate so it is already in place when the updater runs.
     */
    private fun invalidateLayout(marker: InternalViewMarker) {
        marker.needInstantUpdate = true

        invalidate(
            marker.extendedMarker,
            InvalidateOperation.Combined(
                operations = listOf(
                    InvalidateOperation.Position(marker.position, forceUpdate = true),
                    InvalidateOperation.PositionConstraints(
                        marker.extendedMarker.positionConstraints, forceUpdate = true
                    )
                ),
                forceUpdate = true
            )
        )
    }

    /**
     * Pushes every property in one Combined operation so a newly added view reflects the marker's
     * full state.
     */
    private fun invalidateAll(marker: InternalViewMarker) {
        val extendedMarker = marker.extendedMarker
        invalidate(
            extendedMarker,
            InvalidateOperation.Combined(
                operations = listOf(
                    InvalidateOperation.Position(marker.position, forceUpdate = true),
                    InvalidateOperation.Scalable(extendedMarker.markerScaleParameters, forceUpdate = true),
                    InvalidateOperation.Visible(marker.isVisible, forceUpdate = true),
                    InvalidateOperation.Clickable(extendedMarker.clickable, forceUpdate = true),
                    InvalidateOperation.Alpha(marker.alpha, forceUpdate = true),
                    InvalidateOperation.ZIndex(marker.zIndex, forceUpdate = true),
                    InvalidateOperation.Anchor(extendedMarker.anchor, forceUpdate = true),
                    InvalidateOperation.RenderAnchor(extendedMarker.renderAnchor, forceUpdate = true),
                    InvalidateOperation.TargetRenderAnchor(extendedMarker.targetRenderAnchor, forceUpdate = true),
                    InvalidateOperation.PositionConstraints(extendedMarker.positionConstraints, forceUpdate = true),
                    InvalidateOperation.ContentDescription(marker.contentDescription, forceUpdate = true)
                ),
                forceUpdate = true
            )
        )
    }

    /**
     * Per-event refresh: position plus the zoom read from the map at call time.
     */
    private fun updateMarker(marker: InternalViewMarker) {
        invalidate(
            marker.extendedMarker,
            invalidateOperation = InvalidateOperation.Combined(
                operations = listOf(
                    InvalidateOperation.Position(marker.position, forceUpdate = true),
                    InvalidateOperation.Zoom(map.currentZoom, forceUpdate = true)
                ),
                forceUpdate = true
            )
        )
    }

    /**
     * Only IconDescriptor.ViewIcon is accepted, and its view becomes the icon; any other
     * descriptor throws IllegalArgumentException.
     */
    private fun createViewMarker(marker: ExtendedMarker): InternalViewMarker {
        return when (val iconDescriptor = marker.iconDescriptor) {
            is IconDescriptor.ViewIcon -> InternalViewMarker(iconDescriptor.view, marker)
            else -> throw IllegalArgumentException("Only ViewIcon descriptor is supported")
        }
    }

    /**
     * True when width (right minus left) or height (bottom minus top) differs from the old bounds.
     */
    private fun isChanged(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ): Boolean = (right - left != oldRight - oldLeft) || (bottom - top != oldBottom - oldTop)
}
