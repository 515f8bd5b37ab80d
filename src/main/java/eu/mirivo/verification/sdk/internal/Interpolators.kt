/*
 * Holds single shared interpolator instances, so animations reuse them instead of creating a new
 * one each time.
 */
package eu.mirivo.verification.sdk.internal

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

object Interpolators {
    /**
     * Only this instance and the fast-out-linear-in instance are public; the other three are
     * private to this object.
     */
    val accelerateDecelerateInterpolator: Interpolator = AccelerateDecelerateInterpolator()
    private val linearOutSlowInInterpolator: Interpolator = LinearOutSlowInInterpolator()

    val fastOutLinearInInterpolator: Interpolator = FastOutLinearInInterpolator()
    private val accelerateInterpolator = AccelerateInterpolator()
    private val decelerateInterpolator = DecelerateInterpolator()
}
