/*
 * A single-method callback, usable as a lambda, receiving a slide and its progress controller.
 */
package eu.mirivo.verification.sdk.internal

internal fun interface SlideListener {
    fun bindSlide(slide: Slide, progressController: ProgressController)
}
