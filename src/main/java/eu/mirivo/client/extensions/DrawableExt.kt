/*
 * Tints drawables on a mutated copy so shared drawable state stays untouched, and forces an
 * animated vector drawable into its end state.
 */
package eu.mirivo.client.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

fun Drawable.tint(color: Int) = tint(ColorStateList.valueOf(color))

/**
 * A null list returns the receiver untouched. Shape, gradient and bitmap drawables take only
 * defaultColor, so state-specific colors are lost; other types get the full list through
 * DrawableCompat.
 */
fun Drawable.tint(tintList: ColorStateList?) = takeIf { tintList != null }?.let {
    // mutate() keeps the tint from reaching other drawables from the same resource, which share
    // constant state.
    DrawableCompat.wrap(mutate()).also {
        when (it) {
            is ShapeDrawable -> it.paint.color = tintList!!.defaultColor
            is GradientDrawable -> it.setColor(tintList!!.defaultColor)
            is BitmapDrawable -> it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                tintList!!.defaultColor,
                BlendModeCompat.SRC_IN
            )
            else -> DrawableCompat.setTintList(it, tintList)
        }
    }
} ?: this

/**
 * Shows and immediately hides the animation, making it remain in the final state
 * */
fun AnimatedVectorDrawableCompat.setAnimationEndState() {
    start()
    // Resetting the animation to apply final state.
    stop()
}
