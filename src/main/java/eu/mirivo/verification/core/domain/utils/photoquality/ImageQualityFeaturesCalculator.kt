/*
 * Turns a bitmap into the inputs of the quality checks: each ARGB pixel is gamma-expanded from
 * sRGB and weighted into relative luminance, which becomes an 8-bit grayscale image for the blur
 * check, while the mean CIE lightness L* over all pixels becomes the brightness score.
 */
package eu.mirivo.verification.core.domain.utils.photoquality

import android.graphics.Bitmap
import android.graphics.Color
import eu.mirivo.verification.core.domain.model.Pixels
import eu.mirivo.verification.core.domain.model.QualityFeatures
import eu.mirivo.verification.core.domain.utils.BitmapHolder
import javax.inject.Inject
import kotlin.math.pow
import kotlin.math.roundToInt

internal class ImageQualityFeaturesCalculator @Inject constructor() {

    fun calculate(bitmap: BitmapHolder): QualityFeatures {
        val pixels = getPixelsFromBitmap(bitmap.bitmap)
        return getQualityFeatures(pixels)
    }

    private fun getPixelsFromBitmap(bitmap: Bitmap): Pixels {
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copies the whole bitmap row by row into a packed array whose stride equals its width.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        return Pixels(pixels, bitmap.width, bitmap.height)
    }

    private fun getQualityFeatures(pixels: Pixels): QualityFeatures {
        var luminanceSum = 0f
        val lightnessArray = IntArray(pixels.pixels.size)

        for (i in pixels.pixels.indices) {
            val pixel = pixels.pixels[i]
            val luminance = luminanceForPixel(pixel)
            // Gray values are linear luminance scaled to 0..255, while the sum accumulates L* on
            // 0..100; with all channels at 128, luminance is about 0.216, the gray value 55 and L*
            // 0.6 * 116 - 16 = 53.6, while white gives 255 and 100.
            lightnessArray[i] = (255 * (luminance)).roundToInt()
            luminanceSum += perceivedLightnessForPixel(luminance)
        }

        val averageLuminance = luminanceSum / pixels.pixels.size

        return QualityFeatures(
            grayScalePixels = Pixels(
                pixels = lightnessArray,
                width = pixels.width,
                height = pixels.height,
            ),
            luminance = averageLuminance,
        )
    }

    // CIE lightness L* from relative luminance
    private fun perceivedLightnessForPixel(pixel: Float): Float {
        return if (pixel <= 0.008856452f) {
            pixel * 903.2963f
        } else {
            pixel.pow(1.0f / 3.0f) * 116.0f - 16.0f
        }
    }

    private fun luminanceForPixel(pixel: Int): Float {
        // The Rec. 709 weights apply to linear channels and sum to 1, so the result stays within
        // 0..1.
        return 0.2126f * toLin(Color.red(pixel) / 255f) +
            0.7152f * toLin(Color.green(pixel) / 255f) +
            0.0722f * toLin(Color.blue(pixel) / 255f)
    }

    // sRGB gamma expansion
    private fun toLin(pixel: Float): Float {
        return if (pixel <= 0.04045f) pixel / 12.92f else ((pixel + 0.055f) / 1.055f)
            .pow(2.4f)
    }
}
