/*
 * Scale (pinch) gesture detection on top of the platform ScaleGestureDetector, with the scale
 * factor open to subclasses (MapScaleGestureDetector) and the listener given this detector.
 */
package ee.peldevel.map.utils

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector

/**
 * Wraps the platform detector instead of extending it. Each callback is passed on with this
 * wrapper as the detector, so listeners read span, focus and getScaleFactor through it, including
 * a subclass's override.
 */
open class SensitiveScaleGestureDetector(
    context: Context,
    private val listener: OnScaleGestureListener
) {

    interface OnScaleGestureListener {
        fun onScale(detector: SensitiveScaleGestureDetector): Boolean
        fun onScaleBegin(detector: SensitiveScaleGestureDetector): Boolean
        fun onScaleEnd(detector: SensitiveScaleGestureDetector)
    }

    private val platformDetector = ScaleGestureDetector(
        context,
        object : ScaleGestureDetector.OnScaleGestureListener {
            override fun onScale(detector: ScaleGestureDetector) = listener.onScale(this@SensitiveScaleGestureDetector)
            override fun onScaleBegin(detector: ScaleGestureDetector) =
                listener.onScaleBegin(this@SensitiveScaleGestureDetector)
            override fun onScaleEnd(detector: ScaleGestureDetector) = listener.onScaleEnd(this@SensitiveScaleGestureDetector)
        }
    ).apply { isQuickScaleEnabled = false }

    val currentSpan: Float get() = platformDetector.currentSpan
    val previousSpan: Float get() = platformDetector.previousSpan
    val focusX: Float get() = platformDetector.focusX
    val focusY: Float get() = platformDetector.focusY
    val eventTime: Long get() = platformDetector.eventTime
    val isInProgress: Boolean get() = platformDetector.isInProgress

    /**
     * Every touch event must be fed in here. The platform detector tracks pointers across events
     * and calls the listener from within this call.
     */
    open fun onTouchEvent(event: MotionEvent): Boolean = platformDetector.onTouchEvent(event)

    /**
     * By default this is the platform's ratio of the current span to the previous span, for
     * example 220 / 200 = 1.1.
     */
    open fun getScaleFactor(): Float = platformDetector.scaleFactor
}
