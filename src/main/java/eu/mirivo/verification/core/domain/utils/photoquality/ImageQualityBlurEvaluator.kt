/*
 * Scores the sharpness of a grayscale image by convolving every interior pixel with a 3×3
 * Laplacian kernel and taking the variance of the responses; evaluate unpacks Args, and the
 * private routine logs the score and maps it to Success or a Blur failure using the two
 * thresholds.
 */
package eu.mirivo.verification.core.domain.utils.photoquality

import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.domain.model.Pixels
import eu.mirivo.verification.core.domain.model.imagequality.BlurCheckConfig
import javax.inject.Inject

internal class ImageQualityBlurEvaluator @Inject constructor() {

    data class Args(
        val config: BlurCheckConfig,
        val grayscalePixels: Pixels,
    )

    fun evaluate(args: Args): ImageEvaluationResult = evaluateBlurLaplacian(args.grayscalePixels, args.config)

    // Applies a Laplacian convolution on the grayscale pixels and compares its variance with the threshold.
    // The variance measures the amount of edges in the image; a low value is interpreted as blurriness
    private fun evaluateBlurLaplacian(grayPixels: Pixels, config: BlurCheckConfig): ImageEvaluationResult {
        val pixels = grayPixels.pixels
        val width = grayPixels.width

        var countingSum = 0.toDouble()
        var countingSqrSum = 0.toDouble()
        var sampleCount = 0
        /**
         * The outermost row and column are skipped so all nine kernel taps stay inside the array;
         * an image under three pixels wide or tall accumulates nothing and scores 0.
         */
        for (x in 1 until width - 1) {
            for (y in 1 until grayPixels.height - 1) {
                var localSum: Long = 0
                for (i in LAPLACIAN_KERNEL.indices) {
                    for (j in LAPLACIAN_KERNEL.indices) {
                        // Pixels are row-major, so (image_x, image_y) sits at image_x + image_y *
                        // width; a flat region yields 0, while a lone 255 pixel among zeros yields
                        // -4 * 255 = -1020.
                        val image_x = x + 1 - i
                        val image_y = y + 1 - j
                        localSum += (pixels[image_x + image_y * width] * LAPLACIAN_KERNEL[i][j]).toLong()
                    }
                }
                countingSum += localSum.toDouble()
                countingSqrSum += (localSum * localSum).toDouble()
                sampleCount++
            }
        }

        // variance of the laplacian:
        val n = sampleCount.coerceAtLeast(1).toDouble()
        val variance = countingSqrSum / n - countingSum / n * countingSum / n

        Loggers.Services.verification.i("[ImageQualityChecker]: blur: $variance [${config.threshold}]")
        /**
         * A score below threshold fails, and below acceptanceThreshold too it is a hard fail; with
         * thresholds 100 and 50, a score of 70 soft-fails and 30 hard-fails.
         */
        if (variance < config.threshold) {
            return ImageEvaluationResult.Failure(
                reason = ImageEvaluationResult.Failure.Reason.Blur(
                    variance = variance.toFloat(),
                    isBelowAcceptance = variance < config.acceptanceThreshold,
                ),
            )
        } else {
            return ImageEvaluationResult.Success
        }
    }

    companion object {
        private val LAPLACIAN_KERNEL =
            arrayOf(
                intArrayOf(0, 1, 0),
                intArrayOf(1, -4, 1),
                intArrayOf(0, 1, 0),
            )
    }
}
