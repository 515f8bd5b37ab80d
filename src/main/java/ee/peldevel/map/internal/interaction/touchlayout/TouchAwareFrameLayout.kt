/*
 * Records each touch event's position and whether a gesture is still active, then forwards the
 * event. One optional listener can claim an event at the dispatch, intercept or touch stage before
 * the FrameLayout default runs. The stored point is read later as whole screen pixels.
 */
package ee.peldevel.map.internal.interaction.touchlayout

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * An extension of [FrameLayout] to react on touch events. One use case is keeping track
 * of current moment when user is touching map or not.
 */
class TouchAwareFrameLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var listener: TouchReceivedListener? = null
    private val lastTouchPoint = PointF()
    var isTouchInProgress: Boolean = false
        private set

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The point is recorded before the listener runs, so it is updated even when the listener
        // consumes the event.
        lastTouchPoint.set(ev.x, ev.y)
        isTouchInProgress = ev.isTouchInProgress()
        // When the listener returns true, the method returns early and normal dispatch to children
        // is skipped.
        return if (listener?.onDispatchTouchEvent(ev) == true) true else super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (listener?.onInterceptTouchEvent(event) == true) true else super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (listener?.onTouchEvent(event) == true) true else super.onTouchEvent(event)
    }

    @Suppress("unused", "SameParameterValue")
    internal fun setTouchReceiverListener(listener: TouchReceivedListener) {
        this.listener = listener
    }

    fun getLastTouchPoint(): Point {
        // Each coordinate is truncated toward zero by toInt, so 12.9 becomes 12.
        return Point(lastTouchPoint.x.toInt(), lastTouchPoint.y.toInt())
    }

    /**
     * Compares the full action value, so every action except UP and CANCEL counts as in progress,
     * including pointer down and pointer up.
     */
    private fun MotionEvent.isTouchInProgress() = action !in arrayOf(
        MotionEvent.ACTION_UP,
        MotionEvent.ACTION_CANCEL,
    )
}
