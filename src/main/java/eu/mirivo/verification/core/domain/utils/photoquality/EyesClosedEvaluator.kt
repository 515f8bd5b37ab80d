/*
 * Checks eye-openness probabilities against a face-check config and reports whether too many eyes
 * look closed. findClosedEyes collects each eye under threshold, evaluate compares that count to
 * minNumberOfEyesToDetect, and areThereEyesBelowAcceptance flags whether enough eyes also fall
 * under the stricter acceptanceThreshold. A failure carries the closed eyes and that flag.
 */
package eu.mirivo.verification.core.domain.utils.photoquality

import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.domain.model.imagequality.FaceCheckConfig
import eu.mirivo.verification.face.domain.model.FaceFeaturesResult
import javax.inject.Inject

/**
 *  Evaluator for closed eyes on a real portrait image.
 */
internal class EyesClosedEvaluator @Inject constructor() {
    data class Args(
        val faceFeatures: FaceFeaturesResult.Success.FaceFeatures.EyesOpenness,
        val config: FaceCheckConfig.EyesClosed,
    )

    fun evaluate(args: Args): Result {
        val eyesClosed = findClosedEyes(
            args.faceFeatures,
            threshold = args.config.threshold
        )
        /**
         * With threshold 0.3 and a minimum of 2, left 0.1 and right 0.5 give one closed eye, so
         * Success; with a minimum of 1 the same input fails.
         */
        return if (eyesClosed.size < args.config.minNumberOfEyesToDetect) {
            Result.Success
        } else {
            val areThereEyesBelowAcceptance = areThereEyesBelowAcceptance(
                eyesClosed = eyesClosed,
                acceptanceThreshold = args.config.acceptanceThreshold,
                minNumberOfEyesToDetect = args.config.minNumberOfEyesToDetect,
            )
            Result.Failed(
                failure = ImageEvaluationResult.Failure(
                    reason = ImageEvaluationResult.Failure.Reason.EyesClosed(
                        eyes = eyesClosed,
                        isBelowAcceptance = areThereEyesBelowAcceptance,
                    )
                )
            )
        }
    }

    private fun areThereEyesBelowAcceptance(
        eyesClosed: List<ImageEvaluationResult.Failure.Reason.EyesClosed.Eye>,
        acceptanceThreshold: Float,
        minNumberOfEyesToDetect: Int,
    ): Boolean {
        // Uses the same minimum count as evaluate, so with acceptance 0.2 the closed left eye at
        // 0.1 sets the flag to true, while one at 0.25 does not.
        val eyesBelowAcceptance = eyesClosed.filter { it.ratio < acceptanceThreshold }
        return eyesBelowAcceptance.size >= minNumberOfEyesToDetect
    }

    private fun findClosedEyes(
        faceFeatures: FaceFeaturesResult.Success.FaceFeatures.EyesOpenness,
        threshold: Float,
    ): List<ImageEvaluationResult.Failure.Reason.EyesClosed.Eye> {
        val eyesClosed = mutableListOf<ImageEvaluationResult.Failure.Reason.EyesClosed.Eye>()
        // A null probability counts as open, so an eye the detector did not measure never fails
        // the check; comparisons are strict, so a value equal to threshold is open.
        faceFeatures.leftProbability
            ?.takeIf { it < threshold }
            ?.also { eyesClosed += ImageEvaluationResult.Failure.Reason.EyesClosed.Eye.Left(ratio = it) }
        faceFeatures.rightProbability
            ?.takeIf { it < threshold }
            ?.also { eyesClosed += ImageEvaluationResult.Failure.Reason.EyesClosed.Eye.Right(ratio = it) }
        // Returns a read-only copy in the fixed order left, then right.
        return eyesClosed.toList()
    }

    sealed class Result {

        data object Success : Result()

        data class Failed(val failure: ImageEvaluationResult.Failure) : Result()

        data class Error(val exception: Exception) : Result()

    }
}
