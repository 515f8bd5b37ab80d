/*
 * Defines how raw map touches come in and how resolved marker clicks go out.
 */
package ee.peldevel.map.marker

import android.view.MotionEvent

interface MapMarkerClickDelegate {

    fun onTouchEvent(event: MotionEvent)

    fun onMarkerClick(marker: ExtendedMarker)

}
