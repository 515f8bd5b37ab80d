/*
 * Animates a view marker's render anchor toward its target render anchor over 250 ms with
 * decelerating easing, and writes each interpolated Anchor back to the marker. A weakly keyed
 * cache holds at most one running animator per marker, along with the anchor that animator ends
 * on. updateAnchor replaces that entry and cancelAnimation drops it. shouldAnimate reads the
 * stored end value so that an animation already heading to the same target is not restarted.
 */
package ee.peldevel.map.marker.internal.position.view.updater

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import ee.peldevel.map.internal.model.Anchor
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.utils.AnchorAnimationEvaluator
import java.util.WeakHashMap

/**
 *  Class responsible for animation anchor of marker with [ANIM_DURATION] duration
 *  [cancelAnimation] method stops started animation.
 */
internal class AnimateAnchorUpdater {

    companion object {
        private const val ANIM_DURATION = 250L
    }

    private data class AnimHolder(
        val animator: ValueAnimator,
        val endValue: Anchor
    )

    /**
     * Entries go away when the animator ends or is cancelled, and also when the marker itself
     * becomes unreachable, since WeakHashMap holds its keys weakly.
     */
    private val animCache = WeakHashMap<InternalViewMarker, AnimHolder>()

    /**
     * Cancels any running animation for the marker and starts animating its render anchor
     * towards the target render anchor
     */
    fun updateAnchor(marker: InternalViewMarker) {
        /**
         * The old animator must be cancelled before the new holder is stored, because its end and
         * cancel listeners remove the marker's entry and would otherwise delete the new one.
         */
        animCache[marker]?.animator?.cancel()
        animCache.remove(marker)
        val targetAnchor = marker.extendedMarker.targetRenderAnchor
        val animator = ValueAnimator
            .ofObject(
                AnchorAnimationEvaluator,
                marker.extendedMarker.renderAnchor,
                targetAnchor
            )
            .apply {
                duration = ANIM_DURATION
                interpolator = DecelerateInterpolator()
                addUpdateListener { valueAnimator ->
                    val anchor = (valueAnimator.animatedValue as? Anchor) ?: return@addUpdateListener
                    marker.extendedMarker.updateRenderAnchor(anchor)
                }
            }
        animCache[marker] = AnimHolder(animator, targetAnchor)

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) { animCache.remove(marker) }
            override fun onAnimationCancel(animation: Animator) { animCache.remove(marker) }
        })
        animator.start()
    }

    /**
     * If animation already started then force stop it
     */
    fun cancelAnimation(marker: InternalViewMarker) {
        animCache.remove(marker)?.animator?.cancel()
    }

    /**
     * Animation should run if the target render anchor differs both from the current render anchor
     * and from the end value of an already running animation
     */
    fun shouldAnimate(marker: InternalViewMarker): Boolean {
        val renderAnchor = marker.extendedMarker.renderAnchor
        val endAnchor = marker.extendedMarker.targetRenderAnchor
        val animationEndAnchor = animCache[marker]?.endValue

        // Example: render (0.5, 1), target (0.5, 0) and a running animation ending at (0.5, 0)
        // give false, so the running animation continues.
        return endAnchor != animationEndAnchor && renderAnchor != endAnchor
    }

}
