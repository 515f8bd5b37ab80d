/*
 * Bundles the duration, interpolator and repeat settings for a marker animation; the defaults give
 * one linear run, and the companion constants reuse ValueAnimator's values so callers need not
 * import it.
 */
package ee.peldevel.map.api.model

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

data class MarkerAnimationParameters(
    val duration: Long,
    val interpolator: TimeInterpolator = LinearInterpolator(),
    val repeatCount: Int = 0,
    val repeatMode: Int = ValueAnimator.RESTART
) {
    companion object {
        const val REPEAT_MODE_RESTART = ValueAnimator.RESTART
        const val REPEAT_MODE_REVERSE = ValueAnimator.REVERSE
        const val REPEAT_COUNT_INFINITE = ValueAnimator.INFINITE
        const val DEFAULT_BOUNCE_MS = 200L
    }
}
