/*
 * Scroll view whose scrolling can be switched off, and which leaves mostly horizontal drags to its
 * children. Interception adds up absolute x and y movement since the last down event. Scrolling is
 * claimed only when vertical travel is at least as large as horizontal travel and isScrollEnabled
 * is true. Touch and click results are also forced to false while scrolling is disabled.
 */
package eu.mirivo.client.design.nestedscroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

open class DesignNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    var isScrollEnabled = true

    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var xDistance: Float = 0f
    private var yDistance: Float = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Resets the totals so each gesture is judged on its own.
                xDistance = 0f
                yDistance = 0f
                lastX = ev.x
                lastY = ev.y
                computeScroll()
                super.onInterceptTouchEvent(ev) && isScrollEnabled
            }

            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                // Example: moves of (5,2) then (1,4) give 6 horizontal and 6 vertical, so the base
                // class decides.
                xDistance += Math.abs(curX - lastX)
                yDistance += Math.abs(curY - lastY)

                lastX = curX
                lastY = curY

                // Mostly horizontal drags are left to the children
                if (xDistance > yDistance) {
                    false
                } else super.onInterceptTouchEvent(ev) && isScrollEnabled
            }

            else -> super.onInterceptTouchEvent(ev) && isScrollEnabled
        }
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return super.onTouchEvent(motionEvent) && isScrollEnabled
    }

    override fun performClick(): Boolean {
        // super.performClick still runs when scrolling is disabled; only the returned value
        // becomes false.
        return super.performClick() && isScrollEnabled
    }
}
