/*
 * Supplies do-nothing defaults for every tap, scroll, fling, scale and double-tap callback, so a
 * subclass overrides only the gestures it handles. The subclass is then passed to a detector as
 * all three listeners. Every Boolean callback returns false, which reports the event as not
 * consumed, so a subclass must return true itself wherever it claims an event.
 */
package ee.peldevel.map.utils

import android.view.GestureDetector
import android.view.MotionEvent
import eu.mirivo.client.helper.IntermediateOnGestureListener

abstract class GestureDetectorListenerAdapter :
    IntermediateOnGestureListener,
    SensitiveScaleGestureDetector.OnScaleGestureListener,
    GestureDetector.OnDoubleTapListener {
    override fun onShowPress(e: MotionEvent) = Unit
    /**
     * Because this returns false, the down event is reported as unhandled unless a subclass
     * overrides it.
     */
    override fun onDown(e: MotionEvent) = false
    override fun onSingleTapUp(e: MotionEvent) = false
    override fun onLongPress(e: MotionEvent) = Unit
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) =
        false

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) =
        false

    override fun onScale(detector: SensitiveScaleGestureDetector) = false
    override fun onScaleBegin(detector: SensitiveScaleGestureDetector) = false
    override fun onScaleEnd(detector: SensitiveScaleGestureDetector) = Unit
    override fun onSingleTapConfirmed(e: MotionEvent) = false
    override fun onDoubleTap(e: MotionEvent) = false
    override fun onDoubleTapEvent(e: MotionEvent) = false
}
