/*
 * Common contract for moving a marker view to an x, y position, either instantly or animated.
 */
package ee.peldevel.map.marker.internal.mover

import android.view.View

interface ViewMarkerMover {
    fun moveTo(view: View, x: Float, y: Float)
}
