/*
 * Contract for receivers of internal map events; raw touch events default to a no-op, so only
 * onEvent must be implemented.
 */
package ee.peldevel.map.internal.interaction

import android.view.MotionEvent
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.model.InternalMapEvent

interface InternalMapEventListener {
    fun onEvent(event: InternalMapEvent, currentPosition: Location)
    fun onMapTouchEvent(event: MotionEvent) = Unit
}
