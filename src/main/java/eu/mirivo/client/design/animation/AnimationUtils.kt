/*
 * Shared animation durations in milliseconds, a full-alpha value and single interpolator
 * instances, so callers reuse the same objects instead of allocating their own.
 */
package eu.mirivo.client.design.animation

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

object AnimationUtils {

    const val ANIMATION_DURATION_SHORT_MS = 100L
    const val ANIMATION_MEDIUM_DURATION_MS = 200L
    const val ANIMATION_LONG_DURATION_MS = 300L
    /**
     * Sits between the short (100) and medium (200) durations.
     */
    const val ANIMATION_DURATION_MS = 150L
    /**
     * Fully opaque on the 0–255 integer alpha scale.
     */
    const val MAX_ALPHA = 255

    val easeInOutInterpolator: Interpolator = AccelerateDecelerateInterpolator()
    val materialAppearInterpolator: Interpolator = LinearOutSlowInInterpolator()
    val materialDisappearInterpolator: Interpolator = FastOutLinearInInterpolator()
    val accelerateInterpolator = AccelerateInterpolator()
    val decelerateInterpolator = DecelerateInterpolator()
}
