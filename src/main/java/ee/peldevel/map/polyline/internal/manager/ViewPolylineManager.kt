/*
 * Draws each polyline as a PolylineView inside a container view, turning geographic points into
 * screen coordinates through the map. Each added polyline is wrapped together with its view, kept
 * in a UUID-keyed list, and given its appearance and position; later lookups and removals go by
 * the polyline's UUID. Every internal map event re-projects all polylines and moves their start
 * and end cap markers. invalidatePolyline does the same for one polyline and also reapplies its
 * appearance.
 */
package ee.peldevel.map.polyline.internal.manager

import android.view.View
import android.view.ViewGroup
import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.model.InternalMapEvent
import ee.peldevel.map.polyline.ExtendedPolyline
import ee.peldevel.map.polyline.internal.model.ViewExtendedPolyline
import ee.peldevel.map.polyline.internal.widget.PolylineView
import ee.peldevel.map.utils.Logger
import ee.peldevel.map.utils.setCompatZ
import ee.peldevel.map.utils.uuid.UuidAwareList

/**
 * Implements {@link PolylineManager} by using Android View hierarchy.
 */
internal class ViewPolylineManager(
    private val map: ExtendedMap,
    private val viewContainer: ViewGroup
) : PolylineManager {
    /**
     * UUID-keyed wrappers; remove and invalidate ignore a polyline that is not in this list.
     */
    private val polylines = UuidAwareList<ViewExtendedPolyline>()

    override fun addPolyline(polyline: ExtendedPolyline) {
        val viewPolyline = ViewExtendedPolyline(polyline)

        // The view must exist before the wrapper is stored and added to the container, since
        // addView reads viewPolyline.view.
        generateView(viewPolyline, viewContainer)
        polylines.add(viewPolyline)

        viewContainer.addView(viewPolyline.view)
        updateAppearance(viewPolyline)
        updatePolyline(viewPolyline)
    }

    override fun getPolylines(): List<ExtendedPolyline> {
        return polylines.map { it.extendedPolyline }
    }

    override fun removePolyline(polyline: ExtendedPolyline) {
        // Check if internal polyline really exists
        val viewPolyline = polylines.removeByUuid(polyline.uuid) ?: return

        viewContainer.removeView(viewPolyline.view)
    }

    override fun invalidatePolyline(polyline: ExtendedPolyline) {
        val viewPolyline = polylines.findByUuid(polyline.uuid) ?: return
        updateAppearance(viewPolyline)
        updatePosition(viewPolyline)
        updateCapsPosition(viewPolyline)
    }

    /**
     * The event type and position are unused: any event re-projects every polyline and its caps.
     */
    override fun onEvent(event: InternalMapEvent, currentPosition: Location) {
        polylines.forEach {
            updatePolyline(it)
        }
    }

    private fun updateAppearance(viewPolyline: ViewExtendedPolyline) {
        viewPolyline.extendedPolyline.run polyline@{
            viewPolyline.view.run {
                setCompatZ(this@polyline.zIndex)
                rotation = this@polyline.rotation
                visibility = if (this@polyline.visible) View.VISIBLE else View.GONE
                alpha = this@polyline.alpha
                setColor(this@polyline.color)
                setPolylineWidth(this@polyline.width)
                setPattern(this@polyline.pattern)
                setType(this@polyline.type)

                invalidate()
            }
        }
    }

    private fun updatePolyline(polyline: ViewExtendedPolyline) {
        updatePosition(polyline)
        updateCapsPosition(polyline)
    }

    private fun updatePosition(viewPolyline: ViewExtendedPolyline) {
        val view = viewPolyline.view
        val polyline = viewPolyline.extendedPolyline

        // Projection errors are logged and swallowed, and the view keeps its previous points.
        try {
            val screenPoints = polyline.points.map { map.toScreenLocation(it) }
            view.setPoints(screenPoints)
            view.invalidate()
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    private fun updateCapsPosition(viewPolyline: ViewExtendedPolyline) {
        val polyline = viewPolyline.extendedPolyline

        // Caps follow the polyline's first and last points; first() and last() throw on an empty
        // point list.
        polyline.startCapMarker?.position(polyline.points.first())
        polyline.endCapMarker?.position(polyline.points.last())
    }

    private fun generateView(polyline: ViewExtendedPolyline, container: ViewGroup) {
        // An existing view is kept, so repeated calls never replace it.
        if (polyline.isInitialized) return

        polyline.view = PolylineView(container.context)
    }
}
