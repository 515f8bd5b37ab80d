/*
 * Combines the blur and brightness checks for one bitmap into a single result. Pixel features are
 * computed once and shared by both evaluators; blur runs before brightness, a severe failure from
 * either returns at once, and otherwise the first non-success result found is the one returned.
 */
package eu.mirivo.verification.core.domain.utils.photoquality

import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.domain.model.imagequality.BlurCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.BrightnessCheckConfig
import eu.mirivo.verification.core.domain.utils.BitmapHolder
import javax.inject.Inject

internal class ImageQualityEvaluator @Inject constructor(
    private val imageQualityBlurEvaluator: ImageQualityBlurEvaluator,
    private val imageQualityBrightnessEvaluator: ImageQualityBrightnessEvaluator,
    private val imageQualityFeaturesCalculator: ImageQualityFeaturesCalculator,
) {

    data class Args(
        val blurConfig: BlurCheckConfig?,
        val brightnessConfig: BrightnessCheckConfig?,
        val bitmapHolder: BitmapHolder,
    )

    fun evaluate(args: Args): ImageEvaluationResult {
        /**
         * Features are computed even when both configs are null, in which case Success is
         * returned.
         */
        val featureResult = imageQualityFeaturesCalculator.calculate(args.bitmapHolder)

        var finalResult: ImageEvaluationResult = ImageEvaluationResult.Success

        args.blurConfig?.let {
            val blurResult = imageQualityBlurEvaluator.evaluate(
                ImageQualityBlurEvaluator.Args(
                    config = it,
                    grayscalePixels = featureResult.grayScalePixels,
                ),
            )
            // Any non-Success blur result counts here, and a severe one skips the brightness check
            // entirely.
            if (blurResult != ImageEvaluationResult.Success) {
                if (blurResult.isSevere) {
                    return blurResult
                }
                finalResult = blurResult
            }
        }
        args.brightnessConfig?.let {
            val brightnessResult = imageQualityBrightnessEvaluator.evaluate(
                ImageQualityBrightnessEvaluator.Args(
                    config = it,
                    luminance = featureResult.luminance,
                ),
            )
            if (brightnessResult != ImageEvaluationResult.Success) {
                if (brightnessResult.isSevere) {
                    return brightnessResult
                }
                // A soft brightness failure is recorded only when blur passed or was skipped, so a
                // soft blur failure takes precedence over a soft brightness one.
                if (finalResult is ImageEvaluationResult.Success) {
                    finalResult = brightnessResult
                }
            }
        }

        return finalResult
    }
}
