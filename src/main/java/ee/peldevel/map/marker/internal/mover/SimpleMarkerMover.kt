/*
 * Places the marker view at the target immediately, with no animation, by setting its X and Y.
 */
package ee.peldevel.map.marker.internal.mover

import android.view.View

/**
 * A simple implementation of [ViewMarkerMover] interface
 * which just delegates to [View.setX]/[View.setY].
 */
class SimpleMarkerMover : ViewMarkerMover {

    override fun moveTo(view: View, x: Float, y: Float) {
        view.x = x
        view.y = y
    }
}
