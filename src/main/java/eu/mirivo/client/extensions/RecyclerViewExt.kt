/*
 * Scrolling and animation helpers for RecyclerView, built on the adapter's item count.
 */
package eu.mirivo.client.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.adapterItemCount(): Int = adapter?.itemCount ?: 0

/**
 * Gives -1 when there is no adapter or it has no items, and scrollToEnd then does not scroll.
 */
fun RecyclerView.adapterLastIndex(): Int = adapterItemCount() - 1

fun RecyclerView.scrollToStart(smooth: Boolean = true) {
    when {
        smooth -> this.smoothScrollToPosition(0)
        else -> this.scrollToPosition(0)
    }
}

fun RecyclerView.scrollToEnd(smooth: Boolean = true) {
    val lastIndex = adapterLastIndex()
    if (lastIndex < 0) return
    when {
        smooth -> this.smoothScrollToPosition(lastIndex)
        else -> this.scrollToPosition(lastIndex)
    }
}

fun RecyclerView.isScrollable(): Boolean {
    // True when the content in either direction is larger than the view's own width or height.
    return computeHorizontalScrollRange() > width || computeVerticalScrollRange() > height
}

/**
 * Runs the action only after a posted check finds no item animations running; while animating, it
 * waits for the animator's finish callback and then re-posts itself to check again.
 */
fun RecyclerView.doOnAnimationFinished(action: (view: RecyclerView) -> Unit) = post(
    object : Runnable {
        override fun run() {
            if (isAnimating) {
                val animator = itemAnimator
                if (animator != null) {
                    // Re-check once the running animations have finished
                    animator.isRunning {
                        this@doOnAnimationFinished.post(this)
                    }
                } else {
                    action(this@doOnAnimationFinished)
                }
            } else action(this@doOnAnimationFinished)
        }
    }
)
