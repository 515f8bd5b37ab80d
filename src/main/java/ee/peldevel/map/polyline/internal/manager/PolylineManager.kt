/*
 * Contract for a store of polylines drawn on the map that also receives internal map events, which
 * ViewPolylineManager uses to redraw them.
 */
package ee.peldevel.map.polyline.internal.manager

import ee.peldevel.map.internal.interaction.InternalMapEventListener
import ee.peldevel.map.polyline.ExtendedPolyline

interface PolylineManager : InternalMapEventListener {
    fun addPolyline(polyline: ExtendedPolyline)

    fun getPolylines(): List<ExtendedPolyline>

    fun removePolyline(polyline: ExtendedPolyline)

    fun invalidatePolyline(polyline: ExtendedPolyline)
}
