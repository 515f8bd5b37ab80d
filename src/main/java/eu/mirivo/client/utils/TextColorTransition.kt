/*
 * Transition that animates a TextView's text color from its color before the scene change to its
 * color after it.
 */
package eu.mirivo.client.utils

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Transition
import androidx.transition.TransitionValues

class TextColorTransition : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) = captureValues(transitionValues)

    override fun captureEndValues(transitionValues: TransitionValues) = captureValues(transitionValues)

    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view as? TextView ?: return
        transitionValues.values[PROPERTY_TEXT_COLOR] = view.currentTextColor
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?,
    ): Animator? {
        val view = endValues?.view as? TextView ?: return null
        val startColor = startValues?.values?.get(PROPERTY_TEXT_COLOR) as? Int ?: return null
        val endColor = endValues.values[PROPERTY_TEXT_COLOR] as? Int ?: return null
        if (startColor == endColor) return null
        // The end color is already set on the view: start from the old one and animate back to it.
        view.setTextColor(startColor)
        return ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
            addUpdateListener { view.setTextColor(it.animatedValue as Int) }
        }
    }

    override fun getTransitionProperties(): Array<String> = arrayOf(PROPERTY_TEXT_COLOR)

    private companion object {
        const val PROPERTY_TEXT_COLOR = "eu.mirivo.client.utils:TextColorTransition:textColor"
    }
}
