/*
 * Hooks through which a TouchAwareFrameLayout lets one listener consume events at its dispatch,
 * intercept and touch stages.
 */
package ee.peldevel.map.internal.interaction.touchlayout

import android.view.MotionEvent

interface TouchReceivedListener {
    // return true to stop further event propagation
    fun onDispatchTouchEvent(event: MotionEvent): Boolean
    fun onInterceptTouchEvent(event: MotionEvent): Boolean
    fun onTouchEvent(event: MotionEvent): Boolean
}
