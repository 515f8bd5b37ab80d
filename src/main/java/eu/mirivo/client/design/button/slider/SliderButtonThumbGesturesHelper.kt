/*
 * Turns raw touch events on the thumb into drag steps, drag end, cancel or click. Deltas are
 * measured in screen coordinates between successive events. A press that saw no move event counts
 * as a click on release.
 */
package eu.mirivo.client.design.button.slider

import android.view.MotionEvent

internal class SliderButtonThumbGesturesHelper(
    private val callback: Callback,
) {
    interface Callback {
        fun handleDragGesture(dragDeltaX: Float)
        fun handleDragGestureEnd()
        fun handleDragGestureCancel()
        fun handleClickGesture()
    }

    /**
     * Set by any move, even one pixel, so that release then counts as a drag end instead of a
     * click.
     */
    private var wasPointerMoved: Boolean = false
    private var previousUserDragX: Float = 0f

    fun onTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                wasPointerMoved = false
                previousUserDragX = event.rawX
            }
            MotionEvent.ACTION_MOVE -> {
                wasPointerMoved = true
                // Uses rawX so moving the thumb under the finger doesn't skew the delta: down at
                // 100, move to 130 gives 30, then 125 gives -5.
                val delta = event.rawX - previousUserDragX
                previousUserDragX = event.rawX
                callback.handleDragGesture(delta)
            }
            MotionEvent.ACTION_UP -> {
                if (wasPointerMoved) {
                    callback.handleDragGestureEnd()
                } else {
                    callback.handleClickGesture()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                callback.handleDragGestureCancel()
            }
        }
        // Always returns false, whatever the event.
        return false
    }
}
