/*
 * Sets the animator's current fraction by assigning the currentFraction property.
 */
package eu.mirivo.client.extensions

import android.animation.ValueAnimator

fun ValueAnimator.setCurrentFractionCompat(fraction: Float) {
    setCurrentFraction(fraction)
}
