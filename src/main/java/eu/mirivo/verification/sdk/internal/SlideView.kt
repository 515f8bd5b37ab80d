/*
 * Extends ProgressController with showing a slide, optionally into a given ConstraintLayout, and
 * with reset.
 */
package eu.mirivo.verification.sdk.internal

import androidx.constraintlayout.widget.ConstraintLayout

internal interface SlideView : ProgressController {
    fun showSlide(slide: Slide)
    fun showSlideInLayout(slide: Slide, view: ConstraintLayout)
    fun reset()
}
