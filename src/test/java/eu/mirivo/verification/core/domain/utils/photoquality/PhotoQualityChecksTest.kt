/*
 * Runs ImageQualityEvaluator over 32×32 ARGB bitmaps that are drawn pixel by pixel, with one blur
 * config and one brightness config shared by all three tests. A checkerboard of alternating pixels
 * gives strong neighbour contrast, while a single flat colour gives none. The two colours chosen
 * set how bright the image is on average. Each test therefore isolates one outcome: success, a
 * severe blur failure, or a luminance failure.
 */
package eu.mirivo.verification.core.domain.utils.photoquality

import android.graphics.Bitmap
import android.graphics.Color
import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.domain.model.ImageEvaluationResult.Failure.Reason
import eu.mirivo.verification.core.domain.model.imagequality.BlurCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.BrightnessCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.Range
import eu.mirivo.verification.core.domain.utils.BitmapHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The checks a captured document photo goes through before upload: sharpness (Laplacian variance)
 * and average luminance.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoQualityChecksTest {

    private val evaluator = ImageQualityEvaluator(
        ImageQualityBlurEvaluator(),
        ImageQualityBrightnessEvaluator(),
        ImageQualityFeaturesCalculator(),
    )
    /**
     * A flat image has zero Laplacian variance, which is below both 100 and 50; the severe-blur
     * test relies on that.
     */
    private val blur = BlurCheckConfig(threshold = 100f, acceptanceThreshold = 50f)
    /**
     * The preferred luminance range is 30–80 and the acceptance range is 20–90, so a value under
     * 20 falls outside even the wider range.
     */
    private val brightness = BrightnessCheckConfig(
        luminanceThreshold = BrightnessCheckConfig.LuminanceThreshold(range = Range(30f, 80f), acceptanceRange = Range(20f, 90f)),
        glareThreshold = 0.5f,
    )

    /**
     * Each pixel comes from draw(x, y), so tests describe an image as a function of its
     * coordinates; 32×32 means 1024 setPixel calls.
     */
    private fun photo(draw: (x: Int, y: Int) -> Int) = object : BitmapHolder {
        override val bitmap: Bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until width) for (y in 0 until height) setPixel(x, y, draw(x, y))
        }
    }

    private fun evaluate(holder: BitmapHolder) =
        evaluator.evaluate(ImageQualityEvaluator.Args(blurConfig = blur, brightnessConfig = brightness, bitmapHolder = holder))

    @Test
    fun sharpWellLitPhotoPasses() {
        // Every pixel differs from its neighbours, which puts sharpness far above the blur
        // threshold. The expected Success also requires the mean luminance of white and 40-grey to
        // pass.
        val checkerboard = photo { x, y -> if ((x + y) % 2 == 0) Color.WHITE else Color.rgb(40, 40, 40) }

        assertEquals(ImageEvaluationResult.Success, evaluate(checkerboard))
    }

    @Test
    fun flatPhotoFailsAsBlurredAndSevere() {
        // Uniform grey: every Laplacian response is 0, so the variance of 0 is under
        // acceptanceThreshold 50 as well as threshold 100.
        val result = evaluate(photo { _, _ -> Color.GRAY })

        val reason = (result as ImageEvaluationResult.Failure).reason
        assertTrue(reason is Reason.Blur)
        assertTrue(result.isSevere)
    }

    @Test
    fun darkSharpPhotoFailsOnLuminanceBelowAcceptance() {
        // Still a checkerboard, so sharpness does not fail and luminance is the check that fails;
        // levels 60 and 0 keep the mean low.
        val dark = photo { x, y -> if ((x + y) % 2 == 0) Color.rgb(60, 60, 60) else Color.BLACK }

        val reason = (evaluate(dark) as ImageEvaluationResult.Failure).reason as Reason.Luminance
        // Below 20 is under the acceptance range's lower bound, not merely under the preferred 30.
        assertTrue(reason.luminance < 20f)
        assertTrue(reason.isBelowAcceptance)
    }
}
