/*
 * Wraps a MarkerManager so that each marker add and remove is first reported to
 * MapMarkersIntrospection and then handed to the wrapped manager. Invalidation, visibility queries
 * and map events pass straight through. Construction registers this wrapper's visible-marker query
 * as the introspection provider, so startIntrospection must already have run.
 */
package ee.peldevel.map.introspection

import android.view.MotionEvent
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.model.InternalMapEvent
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.marker.internal.manager.MarkerManager

internal class IntrospectableMarkerManager(
        private val delegated: MarkerManager
) : MarkerManager {

    init {
        MapMarkersIntrospection.setVisibleMarkerProvider(::getVisibleMarkers)
    }

    override fun addMarker(marker: ExtendedMarker) {
        // The record is posted to the main handler, so it lands after this call returns.
        MapMarkersIntrospection.onMarkerAdded(marker)
        delegated.addMarker(marker)
    }

    override fun removeMarker(marker: ExtendedMarker, animated: Boolean) {
        MapMarkersIntrospection.onMarkerRemoved(marker)
        delegated.removeMarker(marker, animated)
    }

    override fun invalidate(marker: ExtendedMarker, invalidateOperation: InvalidateOperation) {
        delegated.invalidate(marker, invalidateOperation)
    }

    override fun getVisibleMarkers(): List<ExtendedMarker> {
        return delegated.getVisibleMarkers()
    }

    override fun onEvent(event: InternalMapEvent, currentPosition: Location) {
        delegated.onEvent(event, currentPosition)
    }
}
