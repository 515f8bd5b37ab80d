/*
 * Color helpers on packed ARGB ints: alpha replacement, a luminance-based dark check, HSL
 * lightness and a contrast check.
 */
package eu.mirivo.client.extensions

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.graphics.ColorUtils

import eu.mirivo.client.utils.ColorContrastUtils

/**
 * Return this color with its alpha replaced by the given [alpha].
 */
@ColorInt
fun @receiver:ColorInt Int.withAlpha(
    @FloatRange(from = 0.0, to = 1.0) alpha: Float
) = Color.argb(
    (alpha * 255).toInt(),
    Color.red(this),
    Color.green(this),
    Color.blue(this)
)

fun @receiver:ColorInt Int.isDark(): Boolean = ColorUtils.calculateLuminance(this) < 0.5

private const val INDEX_OF_LIGHTNESS = 2
private const val SIZE_OF_HSL_ARRAY = 3

fun @receiver:ColorInt Int.getLightnessFromColor(): Float {
    // Translucent colors are first blended over white, so the lightness reflects how the color
    // looks on white. For example, fully transparent black becomes white and gives a lightness of
    // 1.
    val color = if (Color.alpha(this) < 255) {
        ColorUtils.compositeColors(this, Color.WHITE)
    } else {
        this
    }
    val hsl = FloatArray(SIZE_OF_HSL_ARRAY)
    ColorUtils.colorToHSL(color, hsl)
    return hsl[INDEX_OF_LIGHTNESS]
}

fun @receiver:ColorInt Int.hasSufficientContrastWith(@ColorInt color2: Int): Boolean {
    return ColorContrastUtils.hasSufficientContrast(this, color2)
}

fun Float.toAlphaRange(): Float =
    when {
        // Clamps the value into 0..1, the range withAlpha expects. NaN fails both tests and is
        // returned unchanged.
        this > 1 -> 1f
        this < 0 -> 0f
        else -> this
    }
