/*
 * Contract for a component that owns a set of markers: callers add and remove them and push
 * property changes through invalidate, and as an InternalMapEventListener it also receives map
 * events.
 */
package ee.peldevel.map.marker.internal.manager

import ee.peldevel.map.internal.interaction.InternalMapEventListener
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.ExtendedMarker

interface MarkerManager : InternalMapEventListener {

    /**
     * Adds [marker] to the Map
     */
    fun addMarker(marker: ExtendedMarker)

    /**
     * Removes [marker] from the map
     */
    fun removeMarker(marker: ExtendedMarker, animated: Boolean)

    /**
     * Applies [invalidateOperation] to [marker] if it is managed here.
     */
    fun invalidate(marker: ExtendedMarker, invalidateOperation: InvalidateOperation)

    fun getVisibleMarkers(): List<ExtendedMarker>
}
