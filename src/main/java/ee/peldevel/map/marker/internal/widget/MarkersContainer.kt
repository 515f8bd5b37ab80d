/*
 * Sits over the map's markers and decides, for each touch event, whether the touch belongs to a
 * marker child or to the map, which is reached through the wrapper. isMapGesture is the shared
 * state between the touch overrides: once it is set, touches go to the wrapper instead of the
 * children until an ACTION_UP or the fallback branch clears it. A touch becomes a map gesture on a
 * second pointer, on a down whose first pointer id is above zero, or on a move farther than the
 * touch slop from the recorded start point. Children are sent ACTION_CANCEL before the switch, and
 * wrapper must be assigned before the first touch arrives.
 */
package ee.peldevel.map.marker.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import ee.peldevel.map.internal.interaction.touchlayout.TouchAwareFrameLayout
import kotlin.math.hypot

/**
 * Container that renders markers.
 * The purpose of this container is intercept gestures that should be applied to the map UI and
 * forward them to an appropriate location. If no gestures forwarded to the map are detected,
 * touch events will be dispatched normally to the underlying markers.
 * */
class MarkersContainer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Set once the current touch stream is treated as a map gesture, and cleared on ACTION_UP and
     * in the fallback branch of dispatchTouchEvent.
     */
    private var isMapGesture = false

    /**
     * Reference to the view that is going to receive the cancel and gesture touch events.
     */
    lateinit var wrapper: TouchAwareFrameLayout
    /**
     * The platform's slop distance in pixels, compared against the distance from startPoint to
     * decide when a touch has become a drag.
     */
    private val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Holds the position of the last ACTION_DOWN seen while no map gesture was active. The same
     * instance is overwritten instead of being reallocated.
     */
    private var startPoint = StartPoint()

    /**
     * Lets marker views draw outside the container's bounds and padding instead of being cut off.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // During a map gesture the container does not consume touch events itself.
        return if (isMapGesture) {
            false
        } else {
            super.onTouchEvent(event)
        }

    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isMapGesture) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Branches are tested in order, so the first three handle every down that starts or
        // extends a map gesture before any start point is recorded.
        return when {
            // Single pointer down detected
            ev.actionMasked == MotionEvent.ACTION_DOWN && ev.getPointerId(0) > 0 &&
                    ev.pointerCount == 1 && isMapGesture.not() -> {

                // A down whose first pointer id is not zero becomes a map gesture at once, and
                // children are cancelled before the flag flips so they drop any pressed state.
                sendCancelEventToChildren(ev)
                isMapGesture = true
                // Forward events to the wrapper
                wrapper.dispatchTouchEvent(ev)
                true
            }
            // Multi pointer down detected
            ev.pointerCount > 1 && (ev.actionMasked == MotionEvent.ACTION_DOWN ||
                    ev.actionMasked == MotionEvent.ACTION_POINTER_DOWN) && isMapGesture.not() -> {
                // For example, if a second finger lands while a marker is pressed, that press is
                // cancelled and from then on both pointers go only to the wrapper.
                sendCancelEventToChildren(ev)
                isMapGesture = true
                // Forward events to the wrapper
                wrapper.dispatchTouchEvent(ev)
                true
            }
            // If a map gesture is being executed, forward events to the wrapper without calling super.dispatchTouchEvent
            (ev.actionMasked == MotionEvent.ACTION_DOWN || ev.actionMasked == MotionEvent.ACTION_POINTER_DOWN) && isMapGesture -> {
                // Further fingers added during a map gesture reach only the wrapper, never the
                // children.
                wrapper.dispatchTouchEvent(ev)
                true
            }
            else -> {
                // Remember where the touch started, to detect a drag later.
                if (ev.actionMasked == MotionEvent.ACTION_DOWN && isMapGesture.not()) {
                    // Only a fresh down resets the start point, so the slop check measures from
                    // where the current touch began.
                    startPoint.x = ev.x
                    startPoint.y = ev.y
                }

                when {
                    // A pointer is lifted during a map gesture; forward it to the wrapper.
                    ev.actionMasked == MotionEvent.ACTION_POINTER_UP && isMapGesture -> {
                        wrapper.dispatchTouchEvent(ev)
                        return true
                    }
                    // Touch motions
                    ev.actionMasked == MotionEvent.ACTION_MOVE -> {
                        // Map gestures have priority, if another event is already in progress it will be
                        // cancelled and the MarkersContainer is going to become responsible of handling
                        // touch events.
                        if (startPoint.getDistance(ev.x, ev.y) > scaledTouchSlop && isMapGesture.not()) {
                            // For example, with a 16 px slop, a move from (100, 100) to (110, 115)
                            // lies about 18 px away, so children are cancelled and the map takes
                            // over.
                            sendCancelEventToChildren(ev)
                            isMapGesture = true
                        }

                        // This branch never passes a move to the children: every move, below the
                        // slop or not, goes only to the wrapper.
                        wrapper.dispatchTouchEvent(ev)
                        true
                    }
                    // Drag end or pointer up event
                    ev.actionMasked == MotionEvent.ACTION_UP && isMapGesture -> {
                        // Map gesture that was forwarded to the wrapper
                        wrapper.dispatchTouchEvent(ev)
                        // Clearing the flag after forwarding ends the gesture, so the next down is
                        // judged afresh.
                        isMapGesture = false
                        true
                    }
                    else -> {
                        // This branch handles downs outside a map gesture, ups without one, and
                        // every other action, and the flag is cleared before the normal child
                        // dispatch below.
                        isMapGesture = false

                        // A child handled the event
                        if (super.dispatchTouchEvent(ev)) {
                            if (ev.action == MotionEvent.ACTION_DOWN) {
                                // The map is still told about the touch start
                                wrapper.dispatchTouchEvent(ev)
                            } else {
                                // When a child consumed something other than the down, such as the
                                // up ending a tap on a marker, the wrapper is sent a cancel in its
                                // place.
                                sendCancelEventToWrapper(ev)
                            }
                        } else {
                            // No child handled the event, so it goes to the map
                            wrapper.dispatchTouchEvent(ev)
                        }
                        true
                    }
                }
            }
        }
    }

    private fun sendCancelEventToChildren(ev: MotionEvent) {
        // super is used so the cancel event only reaches the children
        val cancelEvent = buildCancelEvent(ev)
        super.dispatchTouchEvent(cancelEvent)
        cancelEvent.recycle()
    }

    private fun sendCancelEventToWrapper(ev: MotionEvent) {
        val cancelEvent = buildCancelEvent(ev)
        wrapper.dispatchTouchEvent(cancelEvent)
        cancelEvent.recycle()
    }

    /**
     * The cancel copies the source's down time, event time, position and meta state, so receivers
     * see it as part of the same stream.
     */
    private fun buildCancelEvent(ev: MotionEvent): MotionEvent {
        return MotionEvent.obtain(ev.downTime, ev.eventTime,
            MotionEvent.ACTION_CANCEL, ev.x, ev.y, ev.metaState)
    }

    private class StartPoint(var x: Float = 0f, var y: Float = 0f) {
        /**
         * Gives the Euclidean distance in pixels from the stored point; for example, from (0, 0)
         * to (3, 4) it returns 5.0.
         */
        fun getDistance(x: Float, y: Float): Double {
            return hypot((this.x - x).toDouble(), (this.y - y).toDouble())
        }
    }
}
