/*
 * Decides whether two colors contrast enough using the WCAG method. Each color is split into
 * channels, and each channel is linearized. The weighted sum of the channels gives relative
 * luminance, and the ratio of the two luminances is compared with a threshold. Only
 * hasSufficientContrast is public; the private steps run in that fixed order and share the
 * constants at the bottom. Black on white gives luminances 0 and 1, so the ratio is 1.05 / 0.05 =
 * 21, which passes.
 */
package eu.mirivo.client.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

object ColorContrastUtils {
    private const val DEFAULT_CONTRAST_THRESHOLD: Double = 3.0

    /**
     * Calculates if two colors have sufficient contrast for text using WCAG 2.0 AA guidelines.
     * Default threshold is 3.0 which corresponds to the AA standard for large text.
     * "Large text" is defined as text that is at least 18 point (24 CSS pixels)
     * or 14 point bold (18.66px bold).
     *
     * @param color1 First color (typically text color)
     * @param color2 Second color (typically background color)
     * @param threshold Minimum contrast ratio (default 3.0)
     * @return true if contrast ratio is >= threshold
     */
    fun hasSufficientContrast(
        @ColorInt color1: Int,
        @ColorInt color2: Int,
        threshold: Double = DEFAULT_CONTRAST_THRESHOLD
    ): Boolean {
        // Color.red, green and blue read only the RGB bytes, so alpha is ignored and a translucent
        // color is judged as if it were opaque.
        val luminance1 = calculateRelativeLuminance(color1)
        val luminance2 = calculateRelativeLuminance(color2)
        // The ratio always divides the lighter luminance by the darker one, so swapping color1 and
        // color2 gives the same result.
        val contrastRatio = calculateContrastRatio(luminance1, luminance2)
        return contrastRatio >= threshold
    }

    /**
     * Calculates relative luminance of a color according to WCAG formula.
     * Uses gamma correction and coefficients for RGB components.
     *
     * @param color the color to calculate luminance for
     * @return relative luminance value between 0.0 and 1.0
     */
    private fun calculateRelativeLuminance(@ColorInt color: Int): Double {
        val red = linearizeChannel(Color.red(color))
        val green = linearizeChannel(Color.green(color))
        val blue = linearizeChannel(Color.blue(color))
        return LUMINANCE_R_COEF * red + LUMINANCE_G_COEF * green + LUMINANCE_B_COEF * blue
    }

    /**
     * Linearizes color channel using sRGB gamma formula.
     * Converts from sRGB color space to linear RGB.
     *
     * @param channel color channel value (0-255)
     * @return linearized channel value (0.0-1.0)
     */
     private fun linearizeChannel(channel: Int): Double {
        val normalized = channel / COLOR_SCALE
        return when {
            // Dark channels use the linear segment: 10 / 255 = 0.0392 falls under the threshold
            // and becomes about 0.00303. By contrast, 128 / 255 = 0.502 takes the power branch and
            // gives about 0.216.
            normalized <= SRGB_THRESHOLD -> normalized / SRGB_DIVISOR
            else -> ((normalized + SRGB_OFFSET) / SRGB_DIVIDER).pow(GAMMA_EXPONENT)
        }
    }

    /**
     * Calculates contrast ratio between two luminance values according to WCAG standard.
     * Formula: (lighter + epsilon) / (darker + epsilon)
     *
     * @param l1 first luminance value
     * @param l2 second luminance value
     * @return contrast ratio (1.0 to 21.0)
     */
    private fun calculateContrastRatio(l1: Double, l2: Double): Double {
        val lighter = max(l1, l2)
        val darker = min(l1, l2)
        // The epsilon keeps the divisor above zero for pure black and caps the ratio at 21 for
        // luminances between 0 and 1.
        return (lighter + CONTRAST_EPSILON) / (darker + CONTRAST_EPSILON)
    }

    private const val COLOR_SCALE = 255.0
    private const val CONTRAST_EPSILON = 0.05

    private const val SRGB_THRESHOLD = 0.03928
    private const val SRGB_DIVISOR = 12.92
    private const val SRGB_OFFSET = 0.055
    private const val SRGB_DIVIDER = 1.055
    private const val GAMMA_EXPONENT = 2.4

    private const val LUMINANCE_R_COEF = 0.2126
    private const val LUMINANCE_G_COEF = 0.7152
    private const val LUMINANCE_B_COEF = 0.0722
}
