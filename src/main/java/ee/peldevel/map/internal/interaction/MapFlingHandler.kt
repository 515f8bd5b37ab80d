/*
 * Measures finger velocity during a zoom gesture and, if the gesture ends fast enough, asks the
 * callback to animate a further settle zoom. handle must see every touch event. DOWN obtains or
 * clears a VelocityTracker, each MOVE stores a clamped velocity, and UP or CANCEL releases the
 * tracker, may run the quick zoom settle, then zeroes the velocity. settleByPinchZoom is called
 * from outside with the current span and relies on the velocity and finger count left by the last
 * handled event. Every target zoom is clamped to the provider's min and max levels.
 */
package ee.peldevel.map.internal.interaction

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.VelocityTracker
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import ee.peldevel.map.api.MapZoomProvider
import ee.peldevel.map.internal.model.InternalMapEvent
import ee.peldevel.map.utils.Logger
import kotlin.math.absoluteValue
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

internal class MapFlingHandler(
    private val zoomProvider: MapZoomProvider,
    private val callback: Callback,
) {

    /**
     * Holds the last clamped velocity in pixels per second. For example, (3000, -4000) gives a
     * quick scale velocity of 4000 and a pinch velocity of 5000.
     */
    class Velocity(
        val minFlingVelocity: Float = MIN_FLING_VELOCITY,
        val maxFlingVelocity: Float = MAX_FLING_VELOCITY,
    ) {
        private var velocityX = 0f
        private var velocityY = 0f

        fun setVelocity(velocityX: Float, velocityY: Float) {
            this.velocityX = velocityX
            this.velocityY = velocityY
        }

        fun getQuickScaleVelocity(): Float {
            return velocityY.absoluteValue
        }

        fun getPinchZoomVelocity(): Float {
            return hypot(velocityX, velocityY)
        }
    }

    interface Callback {
        fun animateUserZoomChange(zoomValue: Float, zoomType: InternalMapEvent.ZoomType, animationDuration: Long)
        fun getInitialZoom(): Float
        fun getZoomValue(currentSpan: Float): Float
        fun getScaleFactor(): Float
        fun isScaleInProgress(): Boolean
    }

    companion object {
        // Pixels in second
        private const val PIXELS_IN_SECOND = 1000

        // The minimum velocity for a tap to be considered a fling when pinch is ended
        private const val MIN_FLING_VELOCITY = 1000f

        // Tracked velocity is clamped to this value
        private const val MAX_FLING_VELOCITY = 15000f

        private const val SETTLE_ZOOM_MIN_ANIM_DURATION_MS = 150L

        // Scales the scale factor to a zoom difference in quick zoom
        private const val SETTLE_QUICK_ZOOM_SCALE_FACTOR = 3.25f

        // Maximum duration for settle quick zoom animation
        private const val SETTLE_QUICK_ZOOM_MAX_DURATION_MS = 1300L

        // The maximum zoom difference for a settle animation
        private const val SETTLE_ZOOM_MAX_DIFF = 3.5f

        // Scales the zoom value to a zoom difference in settle zoom
        private const val SETTLE_PINCH_ZOOM_SCALE_FACTOR = 3f

        // Scales velocity to animation duration in settle zoom, higher value -> lower animation speed
        private const val SETTLE_PINCH_ZOOM_ANIMATION_FACTOR = 0.25f

        // Maximum duration for settle zoom animation
        private const val SETTLE_PICNH_ZOOM_MAX_DURATION_MS = 2000L

        private val interpolator = FastOutSlowInInterpolator()
    }

    private val velocity = Velocity()

    private var velocityTracker: VelocityTracker? = null
    /**
     * Pointer count of the last handled event; the pinch settle only runs while this is at least
     * two.
     */
    private var currentFingers = 0

    fun handle(event: MotionEvent) {
        currentFingers = event.pointerCount
        when (event.actionMasked) {
            ACTION_DOWN -> {
                // A leftover tracker is cleared so that samples from an earlier gesture are not
                // mixed into this one.
                velocityTracker?.clear()
                // Ensure a velocity tracker
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                }
                velocityTracker?.addMovement(event)
            }
            ACTION_MOVE -> {
                velocityTracker?.let {
                    val pointerId = event.getPointerId(event.actionIndex)
                    it.addMovement(event)
                    // Units of 1000 make the velocity pixels per second, the same unit used by
                    // MIN_FLING_VELOCITY and MAX_FLING_VELOCITY.
                    it.computeCurrentVelocity(PIXELS_IN_SECOND)
                    // Each axis is clamped to plus or minus 15000, so 20000 becomes 15000 and
                    // -20000 becomes -15000.
                    val velocityX = max(-velocity.maxFlingVelocity, min(it.getXVelocity(pointerId), velocity.maxFlingVelocity))
                    val velocityY = max(-velocity.maxFlingVelocity, min(it.getYVelocity(pointerId), velocity.maxFlingVelocity))
                    velocity.setVelocity(velocityX, velocityY)
                }
            }
            ACTION_UP, ACTION_CANCEL -> {
                velocityTracker?.recycle()
                velocityTracker = null
                // Only a one-finger gesture that is still scaling settles here, using the vertical
                // speed. For example, 800 px/s is below 1000, so no animation runs.
                if (callback.isScaleInProgress() && currentFingers < 2) {
                    val quickScaleVelocity = velocity.getQuickScaleVelocity()
                    if (quickScaleVelocity >= velocity.minFlingVelocity) {
                        settleByQuickZoom(quickScaleVelocity)
                    }
                }

                // Reset velocity
                velocity.setVelocity(0f, 0f)
            }
        }
    }

    fun settleByPinchZoom(currentSpan: Float) {
        val pinchZoomVelocity = velocity.getPinchZoomVelocity()
        if (currentFingers >= 2 && pinchZoomVelocity != 0f) {
            // The duration is a quarter of the speed, in ms, kept between 150 and 2000. For
            // example, 4000 px/s gives 1000 ms, and 10000 px/s gives 2000 ms after the cap.
            val animDuration = keepPinchZoomDurationInBounds((pinchZoomVelocity * SETTLE_PINCH_ZOOM_ANIMATION_FACTOR).toLong())
            // The callback's zoom value is tripled and capped at plus or minus 3.5. For example,
            // 0.5 gives 1.5 and 2 gives 3.5.
            val zoomDiff = keepZoomDiffInBounds(callback.getZoomValue(currentSpan) * SETTLE_PINCH_ZOOM_SCALE_FACTOR)
            val targetZoom = keepZoomInBounds(zoomProvider.currentZoom + zoomDiff)
            // A zoom difference of exactly 0 is reported as zooming in.
            val zoomType = if (zoomDiff < 0) InternalMapEvent.ZoomType.Out else InternalMapEvent.ZoomType.In
            Logger.i("Settle zoom. velocity: $pinchZoomVelocity currentSpan: $currentSpan zoomDiff: $zoomDiff, targetZoom: $targetZoom, duration: $animDuration")
            callback.animateUserZoomChange(targetZoom, zoomType, animDuration)
        }
    }

    private fun settleByQuickZoom(velocity: Float) {
        // A zero scale factor would produce no zoom change, so no animation is started.
        if (callback.getScaleFactor() == 0f) return
        val zoomDiff = keepZoomDiffInBounds(callback.getScaleFactor() * SETTLE_QUICK_ZOOM_SCALE_FACTOR)
        // Unlike the pinch settle, this target is measured from the callback's initial zoom, not
        // the provider's current zoom.
        val targetZoom = keepZoomInBounds(callback.getInitialZoom() + zoomDiff)
        val zoomType = if (zoomDiff < 0) InternalMapEvent.ZoomType.Out else InternalMapEvent.ZoomType.In
        // The absolute difference divided by 3.5 is eased by FastOutSlowInInterpolator and scaled
        // into 150 to 1300 ms. A difference of 0 gives 150 ms, and 3.5 gives 1300 ms.
        val duration = (SETTLE_ZOOM_MIN_ANIM_DURATION_MS + interpolator.getInterpolation(zoomDiff.absoluteValue / SETTLE_ZOOM_MAX_DIFF) * (SETTLE_QUICK_ZOOM_MAX_DURATION_MS - SETTLE_ZOOM_MIN_ANIM_DURATION_MS)).toLong()
        Logger.i("Settle zoom. velocity: $velocity scaleFacror: ${callback.getScaleFactor()} zoomDiff: $zoomDiff, targetZoom: $targetZoom, duration: $duration")
        callback.animateUserZoomChange(targetZoom, zoomType, duration)
    }

    private fun keepZoomInBounds(zoomValue: Float): Float {
        return zoomValue.coerceIn(zoomProvider.minZoomLevel, zoomProvider.maxZoomLevel)
    }

    private fun keepZoomDiffInBounds(zoomDiff: Float): Float {
        return zoomDiff.coerceIn(-SETTLE_ZOOM_MAX_DIFF, SETTLE_ZOOM_MAX_DIFF)
    }

    private fun keepPinchZoomDurationInBounds(duration: Long): Long {
        return duration.coerceIn(SETTLE_ZOOM_MIN_ANIM_DURATION_MS, SETTLE_PICNH_ZOOM_MAX_DURATION_MS)
    }
}
