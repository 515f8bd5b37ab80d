/*
 * Checks an image's average luminance against configured ranges: inside the range passes, outside
 * it fails, and falling outside the acceptance range as well marks the failure as hard.
 */
package eu.mirivo.verification.core.domain.utils.photoquality

import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.domain.model.imagequality.BrightnessCheckConfig
import javax.inject.Inject

internal class ImageQualityBrightnessEvaluator @Inject constructor() {

    data class Args(
        val config: BrightnessCheckConfig,
        val luminance: Float,
    )

    fun evaluate(args: Args): ImageEvaluationResult {
        return args.config.luminanceThreshold.let { evaluateBrightness(args.luminance, it) }
    }

    private fun evaluateBrightness(luminance: Float, config: BrightnessCheckConfig.LuminanceThreshold): ImageEvaluationResult {
        Loggers.Services.verification.i(
            "[ImageQualityChecker]: luminance: $luminance [${config.range.toClosedRange()}]",
        )
        // Both ranges are closed, so the bounds themselves pass; with range 30..80 and
        // acceptanceRange 20..90, a luminance of 25 soft-fails and 15 hard-fails.
        return if (luminance in config.range.toClosedRange()) {
            ImageEvaluationResult.Success
        } else {
            ImageEvaluationResult.Failure(
                reason = ImageEvaluationResult.Failure.Reason.Luminance(
                    luminance = luminance,
                    isBelowAcceptance = luminance !in config.acceptanceRange.toClosedRange(),
                ),
            )
        }
    }
}
