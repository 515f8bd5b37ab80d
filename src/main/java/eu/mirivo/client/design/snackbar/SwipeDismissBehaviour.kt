/*
 * Lets a CoordinatorLayout child be dragged by touch and swiped away. onInterceptTouchEvent
 * decides on each event whether the vertical or horizontal path applies, then passes events to a
 * lazily created ViewDragHelper. Its callback clamps movement, fades alpha and reports progress.
 * On release the callback picks a target, either the recorded origin or one child size away, and
 * settles the view there. DismissRunnable re-posts itself each animation frame until settling
 * ends, then notifies the SwipeListener. onTouchEvent only works after interception has created
 * the helper.
 */
package eu.mirivo.client.design.snackbar

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import eu.mirivo.client.extensions.isRtl
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Behavior enabling swipe interaction with a View.
 * On release the View settles either back to its origin or outside of the content area,
 * in which case the listener is notified that the View was dismissed.
 */
open class SwipeDismissBehaviour<V : View>(
    var canSwipeToTop: Boolean = true,
    var canSwipeToStart: Boolean = true,
    var canSwipeToEnd: Boolean = true,
    var canSwipeToBottom: Boolean = false,
    val animateAlpha: Boolean = true,
) : CoordinatorLayout.Behavior<V>() {

    /**
     * Holds the drag origin for one gesture; every position check below is measured relative to
     * it.
     */
    private val dragCallback = object : ViewDragHelper.Callback() {

        // Null means no gesture is active; the value is set on capture and cleared on release.
        private var capturedTop: Int? = null
        private var capturedLeft: Int? = null

        // Falls back to 0 when nothing is captured, so alpha and clamp math still gets a number.
        private fun getLeftOrigin(): Int = capturedLeft ?: 0
        private fun getTopOrigin(): Int = capturedTop ?: 0

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return canCaptureView(child)
        }

        // The origin is recorded only if it is null, so a re-capture before release keeps the
        // first position. Setting captured makes isSettling true, which blocks other captures.
        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            if (capturedTop == null) {
                capturedTop = capturedChild.top
            }
            if (capturedLeft == null) {
                capturedLeft = capturedChild.left
            }
            captured = true
        }

        override fun onViewDragStateChanged(state: Int) {
            listener?.onDragStateChanged(state)
        }

        // When isSwipeInProgress is true only top changes, because clampViewPositionHorizontal
        // pins left, so only the vertical fade is updated.
        override fun onViewPositionChanged(child: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (isSwipeInProgress()) {
                updateVerticalAlpha(child, top)
            } else {
                updateHorizontalAlpha(child, left)
            }
        }

        // Axis choice mirrors the clamps: exactly one axis is tested. A target that differs from
        // the origin is what marks a dismissal.
        override fun onViewReleased(child: View, xvel: Float, yvel: Float) {
            var targetTop: Int = getTopOrigin()
            var targetLeft: Int = getLeftOrigin()

            val dismissVertically = isSwipeInProgress()
            val dismissHorizontally = !isSwipeInProgress()

            if (dismissVertically && shouldDismissVertically(child, yvel)) {
                if (child.top < targetTop) {
                    targetTop -= child.height // animate to top
                } else {
                    targetTop += child.height // animate to bottom
                }
            }
            if (dismissHorizontally && shouldDismissHorizontally(child, xvel)) {
                if (child.left < targetLeft) {
                    // Example with origin 20 and width 300: the start target is -320 and the end
                    // target is 20 + 320 = 340.
                    targetLeft = -(targetLeft + child.width) // animate to start
                } else {
                    targetLeft += (targetLeft + child.width) // animate to end
                }
            }

            // Compared against the origin rather than a flag, so any moved target counts as a
            // dismissal.
            val shouldDismiss = targetTop != getTopOrigin() || targetLeft != getLeftOrigin()
            // If settling needs frames, the dismissal is reported later by DismissRunnable. If the
            // view is already at the target, it is reported at once.
            if (dragHelper?.settleCapturedViewAt(targetLeft, targetTop) == true) {
                ViewCompat.postOnAnimation(child, DismissRunnable(child, shouldDismiss, dragHelper, listener))
            } else if (shouldDismiss) {
                listener?.onDismissed(child)
            }
            // Reset after posting, so the next gesture records a fresh origin.
            captured = false
            capturedTop = null
            capturedLeft = null
        }

        // A non-zero range lets ViewDragHelper check touch slop on this axis. A zero-width child
        // cannot be dragged horizontally.
        override fun getViewHorizontalDragRange(child: View): Int {
            // Return the child's width
            return child.width
        }

        override fun getViewVerticalDragRange(child: View): Int {
            // Return the child's height
            return child.height
        }

        // Horizontal bounds are origin ± width whatever canSwipeToStart/canSwipeToEnd say.
        // Direction limits are applied only at release, through isAllowedDirection.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return if (isSwipeInProgress()) {
                // if swiping vertically, do not change view position horizontally
                child.left
            } else {
                // Bound the drag range
                val minLeftBound = getLeftOrigin() - child.width
                val maxRightBound = getLeftOrigin() + child.width
                MathUtils.clamp(left, minLeftBound, maxRightBound)
            }
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return if (isSwipeInProgress()) {
                // Bound the drag range
                val minTopBound = if (canSwipeToTop) getTopOrigin() - child.height else getTopOrigin()
                val maxBottomBound = if (canSwipeToBottom) getTopOrigin() + child.height else getTopOrigin()
                MathUtils.clamp(top, minTopBound, maxBottomBound)
            } else {
                // if swiping horizontally, do not change view position vertically
                child.top
            }
        }

        // Example with width 300: a slow release needs |distance| ≥ 150 (dismissThreshold 0.5). A
        // fling needs ≥ 75 (flingThreshold 0.25) plus a velocity sign that depends on layout
        // direction.
        private fun shouldDismissHorizontally(child: View, xvel: Float): Boolean {
            val distance = child.left - getLeftOrigin()
            return if (xvel == 0f) {
                abs(distance) >= (child.width * dismissThreshold).roundToInt() && isAllowedDirection(distance)
            } else {
                abs(distance) >= (child.width * flingThreshold).roundToInt() && (canSwipeHorizontally()
                        || if (canSwipeToStart) {
                    // The allowed sign flips under RTL, so the same physical fling means start in
                    // one layout and end in the other.
                    if (child.isRtl()) xvel < 0 else xvel > 0
                } else canSwipeToEnd && if (child.isRtl()) xvel > 0 else xvel < 0)
            }
        }

        // Both directions allowed → any sign passes. Only start allowed → distance must be
        // positive. Otherwise end must be allowed and distance negative. A distance of 0 passes
        // only in the first case.
        private fun isAllowedDirection(distance: Int): Boolean {
            return canSwipeHorizontally() || if (canSwipeToStart) {
                distance > 0
            } else {
                canSwipeToEnd && distance < 0
            }
        }

        // A slow release checks distance only. A non-zero fling checks direction only, so when
        // both vertical directions are allowed any fling dismisses, however short.
        private fun shouldDismissVertically(child: View, yvel: Float): Boolean {
            return if (yvel == 0f) {
                val distance = child.top - getTopOrigin()
                abs(distance) >= (child.height * dismissThreshold).roundToInt()
            } else {
                canSwipeVertically() || if (canSwipeToTop) {
                    yvel < 0
                } else canSwipeToBottom && yvel > 0
            }
        }

        // Example with origin 0, width 300 and the defaults (alphaStartFraction 0,
        // alphaEndFraction 0.5): left 0 gives alpha 1, and |left| ≥ 150 gives minAlpha. Left -75
        // gives inverseLerp(0, -150, -75) = 0.5, so alpha 0.5.
        private fun updateHorizontalAlpha(child: View, left: Int) {
            if (animateAlpha) {
                val startAlphaSwipeDistance = getLeftOrigin() - child.width * alphaStartFraction
                val endAlphaSwipeDistance = getLeftOrigin() - child.width * alphaEndFraction
                val endAlphaSwipeDistancePositive = getLeftOrigin() + child.width * alphaStartFraction
                val startAlphaSwipeDistancePositive = getLeftOrigin() + child.width * alphaEndFraction

                child.alpha = when {
                    left.toFloat() in startAlphaSwipeDistance..endAlphaSwipeDistancePositive -> {
                        1f
                    }
                    left.toFloat() <= endAlphaSwipeDistance || left.toFloat() >= startAlphaSwipeDistancePositive -> {
                        minAlpha
                    }
                    else -> {
                        val swipeDistance = if (left < startAlphaSwipeDistance) {
                            inverseLerp(startAlphaSwipeDistance, endAlphaSwipeDistance, left.toFloat())
                        } else {
                            inverseLerp(endAlphaSwipeDistancePositive, startAlphaSwipeDistancePositive, left.toFloat())
                        }
                        MathUtils.clamp(1f - swipeDistance, minAlpha, 1f)
                    }
                }
            }

            // Progress is reported even when animateAlpha is false. Example: left 75 with width
            // 300 gives 0.25.
            val absX = abs(left - getLeftOrigin()).toFloat()
            val childWidth = child.width
            val openingProgress = (absX / childWidth).coerceIn(0f, 1f)
            listener?.onSwipeProgress(openingProgress)
        }

        // Same banding as updateHorizontalAlpha, using top and height instead of left and width.
        private fun updateVerticalAlpha(child: View, top: Int) {
            if (animateAlpha) {
                val startAlphaSwipeDistance = getTopOrigin() - child.height * alphaStartFraction
                val endAlphaSwipeDistance = getTopOrigin() - child.height * alphaEndFraction
                val endAlphaSwipeDistancePositive = getTopOrigin() + child.height * alphaStartFraction
                val startAlphaSwipeDistancePositive = getTopOrigin() + child.height * alphaEndFraction

                child.alpha = when {
                    top.toFloat() in startAlphaSwipeDistance..endAlphaSwipeDistancePositive -> {
                        1f
                    }
                    top.toFloat() <= endAlphaSwipeDistance || top.toFloat() >= startAlphaSwipeDistancePositive -> {
                        minAlpha
                    }
                    else -> {
                        val swipeDistance = if (top < startAlphaSwipeDistance) {
                            inverseLerp(startAlphaSwipeDistance, endAlphaSwipeDistance, top.toFloat())
                        } else {
                            inverseLerp(endAlphaSwipeDistancePositive, startAlphaSwipeDistancePositive, top.toFloat())
                        }
                        MathUtils.clamp(1f - swipeDistance, minAlpha, 1f)
                    }
                }
            }

            val absY = abs(top - getTopOrigin()).toFloat()
            val childHeight = child.height
            val openingProgress = (absY / childHeight).coerceIn(0f, 1f)
            listener?.onSwipeProgress(openingProgress)
        }
    }

    /**
     * Read when callbacks fire. DismissRunnable keeps the listener that was set when it was
     * posted.
     */
    var listener: SwipeListener? = null
    private var dragHelper: ViewDragHelper? = null
    /**
     * True when vertical movement since touch-down exceeds horizontal movement. Together with
     * canSwipeVertically it selects the vertical path throughout the callback.
     */
    private var horizontalSwipe = false
    private var touchOutsideChild: Boolean = false
    /**
     * When true, canCaptureView refuses every capture, so drags cannot start.
     */
    var locked = false
    /**
     * True from capture until release; isSettling reads it to refuse a second capture mid-drag.
     */
    private var captured = false
    private var dismissThreshold = 0.5f
    private var flingThreshold = 0.25f
    private var alphaStartFraction = 0f
    var alphaEndFraction = 0.5f
    var minAlpha = 0f
    private val touchDownPoint = PointF()
    /**
     * Passed to ViewDragHelper.create. A larger value shrinks the touch slop.
     */
    private var sensitivity = 1f

    companion object {

        /**
         * Returns what fraction [value] is of the way between [startValue] and [endValue].
         */
        private fun inverseLerp(startValue: Float, endValue: Float, value: Float): Float {
            // Returns 0 at startValue and 1 at endValue. Equal start and end divide by zero.
            return (value - startValue) / (endValue - startValue)
        }

    }

    /**
     * The helper is bound to the first parent seen and is never recreated.
     */
    private fun ensureDragHelper(parent: ViewGroup) {
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, sensitivity, dragCallback)
        }
    }

    private fun canSwipeHorizontally() = canSwipeToStart && canSwipeToEnd

    private fun canSwipeVertically() = canSwipeToTop && canSwipeToBottom

    /**
     * Both vertical directions allowed forces the vertical path even for sideways touches.
     */
    private fun isSwipeInProgress() = canSwipeVertically() || horizontalSwipe

    /**
     * Besides checking, continueSettling(true) advances any running settle by one step.
     */
    fun isSettling(): Boolean = captured || dragHelper?.continueSettling(true) == true

    fun canCaptureView(view: View): Boolean {
        // Refusing during a settle stops a new drag from fighting the animation toward the target.
        if (locked || isSettling()) {
            return false
        }

        // The cast throws if the view's layout params are not CoordinatorLayout's. Only a view
        // using this exact behavior instance is captured.
        val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
        return layoutParams.behavior == this
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        when (event.action) {
            // The touch-down point is reset on UP/CANCEL. A gesture that ended outside the child
            // is not intercepted.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchDownPoint.set(0f, 0f)
                if (touchOutsideChild) {
                    touchOutsideChild = false
                    return false
                }
            }
            else -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchDownPoint.set(event.x, event.y)
                }
                // Recomputed on every non-ending event, so moving outside the child stops
                // interception mid-gesture.
                touchOutsideChild = !parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt())
            }
        }

        if (touchOutsideChild) {
            return false
        }

        // Recalculated on every event from the touch-down point, so the axis can switch while
        // dragging. After UP/CANCEL it is measured from (0,0).
        horizontalSwipe = abs(event.x - touchDownPoint.x) < abs(event.y - touchDownPoint.y)

        ensureDragHelper(parent)
        return dragHelper?.shouldInterceptTouchEvent(event) ?: false
    }

    /**
     * Returns false until onInterceptTouchEvent has created the helper. After that it consumes
     * every event.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return dragHelper?.let {
            it.processTouchEvent(event)
            true
        } ?: false
    }

    /**
     * Callbacks arrive on the thread that delivers touch events and animation frames.
     */
    interface SwipeListener {
        /**
         * Called when the view is being dragged. Use this to know if the user is in a drag event, or
         * the view is being interacted with.
         *
         * @param progress Fraction that the view has opened, between 0 (non-open) and 1.
         */
        fun onSwipeProgress(progress: Float)

        /**
         * Called when the drag state changes.
         *
         * @param state The new state of dragging, one of [ViewDragHelper.STATE_IDLE],
         * [ViewDragHelper.STATE_DRAGGING] or [ViewDragHelper.STATE_SETTLING].
         */
        fun onDragStateChanged(state: Int)

        /**
         * Called when the view has been dismissed by being swiped away.
         *
         * @param view The affected view that should be dismissed.
         */
        fun onDismissed(view: View)
    }

    // Utility classes

    private class DismissRunnable(
        private val targetView: View,
        private val dismiss: Boolean,
        private val dragHelper: ViewDragHelper?,
        private val listener: SwipeListener?
    ) : Runnable {

        override fun run() {
            // Re-posts itself each animation frame until the settle finishes. Only then does it
            // restore full alpha and report the dismissal.
            if (dragHelper?.continueSettling(true) == true) {
                ViewCompat.postOnAnimation(targetView, this)
            } else if (dismiss && listener != null) {
                targetView.alpha = 1f
                listener.onDismissed(targetView)
            }
        }
    }
}
