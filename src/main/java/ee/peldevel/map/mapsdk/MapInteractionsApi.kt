/*
 * Lets a single Listener receive camera movement phases and map, long and point-of-interest
 * clicks, each click with its Location.
 */
package ee.peldevel.map.mapsdk

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.model.InternalMapEvent

interface MapInteractionsApi {
    fun setListener(listener: Listener)

    interface Listener {
        // The reason tells what started the camera movement.
        fun onCameraMoveStarted(reason: InternalMapEvent.Reason)
        fun onCameraMove()
        fun onCameraIdle()
        fun onCameraMoveCancelled()

        fun onPoiClick(name: String, location: Location)
        fun onMapClick(location: Location)
        fun onMapLongClick(location: Location)
    }
}
