/*
 * Callback that receives a marker to remove, with a flag saying whether to animate.
 */
package ee.peldevel.map.marker.internal.listener

import ee.peldevel.map.api.model.BaseMarker

/**
 * A listener that notifies about markers to be removed
 */
internal interface RemoveMarkerListener {
    fun onRemove(baseMarker: BaseMarker, animated: Boolean)
}
