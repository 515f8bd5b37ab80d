/*
 * Applies map padding, then re-aims the camera at the last kept update. It does this at once while
 * an animation is running, and otherwise after a 200 ms debounce, so a burst of padding changes
 * triggers a single replay.
 */
package ee.peldevel.map.internal.delegate

import android.os.Handler
import ee.peldevel.map.internal.model.MapPadding
import ee.peldevel.map.mapsdk.MapPaddingController

internal class MapPaddingDelegate(
    private val mapPaddingController: MapPaddingController,
    private val mapMover: KeepPositionMapMover
) {

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this delegate must be
     * constructed on a thread that has one.
     */
    private val debounceHandler = Handler()

    // Same instance is posted and removed, so pending callbacks get debounced
    private val runnable = Runnable {
        mapMover.keepMapPositionToLastMapUpdate()
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        debounceHandler.removeCallbacks(runnable)
        mapPaddingController.setPadding(left, top, right, bottom)

        if (mapMover.hasOngoingAnimation()) {
            mapMover.keepMapPositionToLastMapUpdate()
        } else {
            debounceHandler.postDelayed(runnable, CAMERA_DEBOUNCE_MS)
        }
    }

    val padding: MapPadding
        get() = mapPaddingController.padding

    companion object {
        private const val CAMERA_DEBOUNCE_MS = 200L
    }
}
