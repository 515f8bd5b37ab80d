/*
 * Mirrors the wrapped interpolator around the midpoint so an animation ends where it began.
 */
package eu.mirivo.client.design.animation.interpolator

import android.view.animation.Interpolator

/**
 * Interpolator which provides a bouncing effect - it runs the base interpolator forward in the first half
 * of the animation, then backwards in the second half, so it ends where it started.
 *
 * @param baseInterpolator - interpolator which will be used for the forward / backward phases.
 */
class BounceBackInterpolator(
    private val baseInterpolator: Interpolator,
) : Interpolator {

    override fun getInterpolation(input: Float): Float {
        // Input 0.25 feeds 0.5 to the base, and input 0.75 feeds (1 - 0.75) * 2 = 0.5 too, so the
        // curve is symmetric around 0.5.
        return if (input in 0.0f..0.5f) {
            baseInterpolator.getInterpolation(input * 2f)
        } else {
            baseInterpolator.getInterpolation((1 - input) * 2f)
        }
    }
}
