/*
 * Animates a ScrollView down to the end of its first child and keeps following the bottom while
 * that child's height changes mid-scroll. scrollToBottomAndKeepState puts a layout listener on the
 * child, and every height change cancels the running animator and starts a new one toward the
 * recomputed range. When an animation ends without being cancelled, its end action waits one
 * animation frame and runs a short follow-up scroll if more content remains. The listener is
 * removed once the view cannot scroll down any further, or after the duration when there was
 * nothing to scroll.
 */
package eu.mirivo.client.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ScrollView
import androidx.core.animation.addListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

private const val FINISH_SCROLL_TIME_MS = 5L

// Follow-up animators still running, keyed by the layout listener of the scroll that chained them
private val followUpAnimators = mutableMapOf<View.OnLayoutChangeListener, Animator>()

/**
 * Range is the child height minus the visible height inside the padding, floored at 0; e.g. child
 * 1500, view 1000, padding 50 and 50 gives 1500 - 900 = 600.
 */
fun ScrollView.getScrollRange(): Int =
    if (childCount > 0) {
        getChildAt(0).height.minus(height - paddingBottom - paddingTop).coerceAtLeast(0)
    } else {
        0
    }

fun ScrollView.scrollToBottomAndKeepState(durationMs: Long) {
    // store a reference to the animator in order to cancel it if the scroll range changes
    var animator: Animator? = null
    val child = getChildAt(0)
    val listener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Only a height change restarts the scroll, so width-only relayouts leave the running
            // animation alone.
            if (oldBottom - oldTop != v.height) {
                animator?.cancel()
                followUpAnimators.remove(this)?.cancel()
                animator = startScrollingAnimation(
                    handleEndScrollingAnimation(child, this),
                    durationMs
                )
            }
        }
    }
    child.addOnLayoutChangeListener(listener)
    if (getScrollRange() > 0) {
        animator = startScrollingAnimation(
            handleEndScrollingAnimation(child, listener),
            durationMs
        )
    } else {
        // With nothing to scroll yet, the listener stays for durationMs so content that grows in
        // that window still triggers scrolling.
        child.postDelayed({ child.removeOnLayoutChangeListener(listener) }, durationMs)
    }
}

private fun ScrollView.handleEndScrollingAnimation(
    firstChild: View,
    listener: View.OnLayoutChangeListener
): () -> Unit {
    return {
        if (!canScrollVertically(1)) {
            firstChild.removeOnLayoutChangeListener(listener)
            // make sure the scrolling stops smoothly in case the scroll range changed
            // at the final step of the animation
            finishScrollingAfterScrollRangeChange(firstChild, listener)
        } else {
            finishScrollingAfterScrollRangeChange(firstChild, listener)
        }
    }
}

private fun ScrollView.finishScrollingAfterScrollRangeChange(
    firstChild: View,
    listener: View.OnLayoutChangeListener
) {
    // Deferring the check to the next frame lets a pending layout settle; if the view can still
    // scroll down, a 5 ms animation chains the same end handler.
    firstChild.postOnAnimation {
        followUpAnimators.remove(listener)
        if (canScrollVertically(1)) {
            followUpAnimators[listener] =
                startScrollingAnimation(handleEndScrollingAnimation(firstChild, listener), FINISH_SCROLL_TIME_MS)
        }
    }
}

private fun ScrollView.startScrollingAnimation(
    endAction: () -> Unit,
    durationMs: Long
): Animator {
    val scrollRange = getScrollRange()
    // Animator fires onEnd after onCancel, so this flag keeps a replaced animator from running the
    // end action.
    var isCancelled = false
    // The target is the range captured when the animation starts; later growth is handled by
    // restarting.
    val animator = ValueAnimator.ofInt(scrollY, scrollRange).apply {
        addUpdateListener {
            (it.animatedValue as? Int)?.let { scrollY ->
                scrollTo(0, scrollY)
            }
        }
        addListener(onCancel = { isCancelled = true })
        addListener(onEnd = {
            if (!isCancelled) {
                endAction.invoke()
            }
        })
        duration = durationMs
        interpolator = FastOutSlowInInterpolator()
    }
    animator.start()
    return animator
}
