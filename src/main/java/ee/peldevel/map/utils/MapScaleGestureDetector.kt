/*
 * Scale detector for the map that records the latest touch Y and turns span changes into a signed,
 * damped factor. The sign depends on where the focus lies relative to that touch point, and the
 * result is multiplied by 0.25.
 */
package ee.peldevel.map.utils

import android.content.Context
import android.view.MotionEvent

internal class MapScaleGestureDetector(
    context: Context, listener: SensitiveScaleGestureDetector.OnScaleGestureListener
) : SensitiveScaleGestureDetector(
    context,
    listener
) {
    private var currentPointY = 0f

    companion object {
        // Multiplier applied to the scale factor reported to listeners.
        private const val SCALE_FACTOR = 0.25f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This is set before the base class handles the event, so a factor read during that
        // handling uses this event's Y.
        currentPointY = event.y
        return super.onTouchEvent(event)
    }

    /**
     * Returns the same constant that getScaleFactor multiplies by.
     */
    fun getScaleSlope(): Float {
        return SCALE_FACTOR
    }

    override fun getScaleFactor(): Float {
        // When there is no earlier span the ratio falls back to 1, which avoids dividing by zero.
        val preMultiplicativeScaleFactor = if (previousSpan > 0) currentSpan / previousSpan else 1f
        val aboveZenithScaleMultiplier = if (focusY < currentPointY) {
            1f
        } else {
            -1f
        }
        val scaleSlope = SCALE_FACTOR
        // For spans 200 then 220 with the focus at or below the touch Y, the result is 1.1 × -1 ×
        // 0.25 = -0.275.
        return preMultiplicativeScaleFactor * aboveZenithScaleMultiplier * scaleSlope
    }

}
