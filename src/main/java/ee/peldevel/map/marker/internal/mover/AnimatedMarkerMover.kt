/*
 * Moves a marker view toward a target X/Y with one spring per axis. Both springs are created on
 * the first move and kept in the view's tag, so later calls retarget them instead of stacking new
 * animations. applySettings gives both springs the same damping and stiffness.
 */
package ee.peldevel.map.marker.internal.mover

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import ee.peldevel.map.R

/**
 * An implementation of [ViewMarkerMover] interface
 * which moves the view with spring animations on X and Y.
 */
class AnimatedMarkerMover : ViewMarkerMover {

    override fun moveTo(view: View, x: Float, y: Float) {
        // Animations are cached on the view itself so repeated moves retarget the same springs
        val holder = view.getTag(KEY) as? AnimHolder ?: createAnimation(view)
        val xAnim = holder.xAnim
        val yAnim = holder.yAnim
        // animateToFinalPosition starts an idle spring or shifts the target of a running one, so
        // rapid moves blend without jumps.
        xAnim.animateToFinalPosition(x)
        yAnim.animateToFinalPosition(y)
    }

    private fun createAnimation(view: View): AnimHolder {
        val holder = AnimHolder(createAnimationX(view), createAnimationY(view))
        // Stored under KEY so the next moveTo on this view reuses the pair; any non-AnimHolder tag
        // already under KEY is replaced.
        view.setTag(KEY, holder)
        return holder
    }

    private fun createAnimationX(view: View): SpringAnimation {
        return SpringAnimation(view, DynamicAnimation.X).applySettings()
    }

    private fun createAnimationY(view: View): SpringAnimation {
        return SpringAnimation(view, DynamicAnimation.Y).applySettings()
    }

    private fun SpringAnimation.applySettings(): SpringAnimation {
        spring = SpringForce()
            .setDampingRatio(DAMPING_RATIO)
            .setStiffness(STIFFNESS)
        return this
    }

    private data class AnimHolder(val xAnim: SpringAnimation, val yAnim: SpringAnimation)

    companion object {
        /**
         * A ratio of 1 is critical damping, so the marker reaches the target without overshoot;
         * 10000 matches SpringForce's high stiffness, so it settles quickly.
         */
        private const val DAMPING_RATIO = 1f
        private const val STIFFNESS = 10000f
        private val KEY = R.id.marker_id_tag
    }
}
