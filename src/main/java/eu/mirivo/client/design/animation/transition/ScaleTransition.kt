/*
 * Animates scaleX and scaleY between two captured scene states. Both capture hooks record the same
 * two keys into TransitionValues, and createAnimator reads them back to build one ValueAnimator
 * that drives both axes together, scaling about the view's center.
 */
package eu.mirivo.client.design.animation.transition

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Will apply scale change by scaling up or down a view.
 */
class ScaleTransition : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(values: TransitionValues) {
        values.values[View.SCALE_X.name] = values.view.scaleX
        values.values[View.SCALE_Y.name] = values.view.scaleY
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // Views present in only one scene are skipped, so appearing or disappearing views get no
        // scale animation.
        if (endValues == null || startValues == null) {
            return null
        }

        val startScaleX = startValues.values[View.SCALE_X.name] as Float
        val startScaleY = startValues.values[View.SCALE_Y.name] as Float
        val endScaleX = endValues.values[View.SCALE_X.name] as Float
        val endScaleY = endValues.values[View.SCALE_Y.name] as Float
        // No animator is built when neither axis changed.
        if (startScaleX == endScaleX && startScaleY == endScaleY) {
            return null
        }

        // The animator has no target, so the update listener below writes the animated values to
        // this view directly.
        val scaleView = startValues.view

        val scaleXPropertyValues = PropertyValuesHolder.ofFloat(View.SCALE_X, startScaleX, endScaleX)
        val scaleYPropertyValues = PropertyValuesHolder.ofFloat(View.SCALE_Y, startScaleY, endScaleY)

        val animation = ValueAnimator.ofPropertyValuesHolder(scaleXPropertyValues, scaleYPropertyValues).apply {
            addUpdateListener {
                // The pivot is reset every frame to the current center, so scaling stays centered
                // even if the view's size changes mid-animation.
                scaleView.pivotX = scaleView.width / 2f
                scaleView.pivotY = scaleView.height / 2f
                scaleView.scaleX = it.getAnimatedValue(View.SCALE_X.name) as Float
                scaleView.scaleY = it.getAnimatedValue(View.SCALE_Y.name) as Float
            }
        }

        return animation
    }
}
