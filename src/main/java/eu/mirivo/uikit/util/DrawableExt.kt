/*
 * Tints drawables through DrawableCompat. A color int becomes a single-color state list, and a
 * null list returns the drawable unchanged.
 */
package eu.mirivo.uikit.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

internal fun Drawable.tint(@ColorInt color: Int): Drawable {
    return tint(ColorStateList.valueOf(color))
}

internal fun Drawable.tint(tintStateList: ColorStateList?): Drawable {
    return tintStateList?.let {
        // mutate() comes before wrapping so the tint does not reach other drawables that share
        // this one's constant state.
        val wrappedDrawable = DrawableCompat.wrap(mutate())
        wrappedDrawable.apply {
            DrawableCompat.setTintList(this, tintStateList)
        }
    } ?: this
}
