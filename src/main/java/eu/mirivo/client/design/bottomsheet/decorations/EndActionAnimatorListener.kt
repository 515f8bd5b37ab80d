/*
 * Runs an action only when an animation ends without being cancelled.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class EndActionAnimatorListener(
    private val onEndAction: () -> Unit,
) : AnimatorListenerAdapter() {
    private var wasCancelled = false

    /**
     * Android calls onAnimationEnd after a cancel as well, so this flag is what suppresses the
     * action; it is never reset.
     */
    override fun onAnimationCancel(animation: Animator) {
        wasCancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!wasCancelled) {
            onEndAction()
        }
    }
}
