/*
 * Builds ValueAnimators that run a float from a start value to 1 when showing or to 0 when hiding.
 * Each frame's value goes to a callback, and optional hooks run when the animation starts and
 * ends.
 */
package ee.peldevel.map.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator

internal object AnimationUtils {

    const val MARKER_UPDATE_ANIM_MS = 400L

    private const val DURATION_ANIM_MS = 300L

    fun createFractionAnimator(
        fractionAction: (Float) -> Unit,
        startValue: Float = 1f,
        visible: Boolean,
        duration: Long = DURATION_ANIM_MS,
        interpolator: TimeInterpolator? = null,
        startAction: (() -> Unit)? = null,
        finishAction: (() -> Unit)? = null
    ): ValueAnimator {
        // With the default start 1 and visible false, the values run from 1 down to 0 over 300 ms,
        // linearly when no interpolator is given.
        val animator = ValueAnimator.ofFloat(startValue, if (visible) 1f else 0f)
        // The cast can only fail if the animator produces a non-Float value, and requireNotNull
        // then throws rather than skipping the frame.
        animator.addUpdateListener { requireNotNull(it.animatedValue as? Float).let(fractionAction) }
        animator.duration = duration
        animator.interpolator = interpolator
        // A listener is attached only when at least one hook exists.
        if (finishAction != null || startAction != null) {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    startAction?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The listener detaches itself on end, so a restarted animator runs no hooks
                    // again.
                    animator.removeListener(this)
                    finishAction?.invoke()
                }
            })
        }
        return animator
    }

}
