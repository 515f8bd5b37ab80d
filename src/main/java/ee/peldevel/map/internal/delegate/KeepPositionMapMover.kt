/*
 * Wraps another MapMover and remembers the last camera update, so the camera can later be re-aimed
 * at it. A user pan or zoom replaces that update with the current position, flagged
 * keepUntilInteraction. keepMapPositionToLastMapUpdate replays the update only while that flag is
 * set.
 */
package ee.peldevel.map.internal.delegate

import android.os.SystemClock
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.update.MapUpdate
import ee.peldevel.map.api.update.SinglePoint
import ee.peldevel.map.internal.interaction.InternalMapEventListener
import ee.peldevel.map.internal.model.InternalMapEvent
import ee.peldevel.map.mapsdk.MapMover
import eu.mirivo.client.utils.logger.Loggers
import kotlin.math.max

internal class KeepPositionMapMover(private val mapMover: MapMover) : MapMover, InternalMapEventListener {

    internal var lastMapUpdate: MapUpdate? = null
        private set

    private var animationFinishTimestamp: Long = 0L

    override fun onEvent(event: InternalMapEvent, currentPosition: Location) {
        // Only a user-driven pan or zoom counts. Any other reason or interaction keeps the
        // previous update.
        if (event.reason == InternalMapEvent.Reason.USER &&
            (event.interaction is InternalMapEvent.Interaction.Pan || event.interaction is InternalMapEvent.Interaction.Zoom)
        ) {
            lastMapUpdate = SinglePoint(
                center = currentPosition,
                duration = 0,
                keepUntilInteraction = true
            )
        }
    }

    override fun animate(mapUpdate: MapUpdate, onFinished: (() -> Unit)?) {
        lastMapUpdate = mapUpdate
        // Example: duration 300 at clock 1000 gives 1300, and hasOngoingAnimation stays true until
        // the clock passes 1300.
        animationFinishTimestamp = SystemClock.elapsedRealtime() + mapUpdate.duration

        // A zero or negative duration jumps at once and calls onFinished directly, without the
        // wrapped animation.
        if (mapUpdate.duration <= 0) {
            move(mapUpdate)
            onFinished?.invoke()
            return
        }

        try {
            mapMover.animate(mapUpdate, onFinished)
        } catch (e: Exception) {
            Loggers.Core.map.e(e, "Failed to animate map\n" + mapUpdate)
        }
    }

    override fun stopAnimation() {
        mapMover.stopAnimation()
    }

    override fun move(mapUpdate: MapUpdate) {
        lastMapUpdate = mapUpdate
        mapMover.move(mapUpdate)
    }

    fun keepMapPositionToLastMapUpdate() {
        val lastMapUpdate = lastMapUpdate
        if (lastMapUpdate != null && isKeepUntilInteraction()) {
            // The replay goes through animate, so it also refreshes the finish timestamp.
            animate(lastMapUpdate.copy(duration = getKeepPositionAnimDuration()))
        }
    }

    internal fun hasOngoingAnimation(): Boolean {
        return animationFinishTimestamp >= SystemClock.elapsedRealtime()
    }

    private fun getKeepPositionAnimDuration(): Int {
        return if (hasOngoingAnimation()) {
            // Example: finish at 1300 and clock at 1150 gives 150 ms, so the replay ends when the
            // running animation would have ended.
            max(0, (animationFinishTimestamp - SystemClock.elapsedRealtime()).toInt())
        } else {
            ANIMATE_TO_KEEP_POS_TIME
        }
    }

    private fun isKeepUntilInteraction(): Boolean {
        return lastMapUpdate?.keepUntilInteraction == true
    }

    fun resetLastMapUpdate() {
        lastMapUpdate = null
    }

    companion object {
        private const val ANIMATE_TO_KEEP_POS_TIME = 200
    }
}
