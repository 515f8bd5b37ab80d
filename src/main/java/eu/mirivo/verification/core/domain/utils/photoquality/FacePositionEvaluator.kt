/*
 * Decides whether a detected face's pitch, yaw and roll angles sit inside configured thresholds,
 * checking the axes in that order and stopping at the first that does not pass. Each angle's
 * absolute value is tested against the threshold's main range. Outside it, a FaceAngled failure
 * records the angle, the axis, whether an optional acceptance range still covers it, and whether
 * the check was upper-bound only. Axes with no threshold are skipped, so a config with all three
 * null always succeeds.
 */
package eu.mirivo.verification.core.domain.utils.photoquality

import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.domain.model.imagequality.FaceCheckConfig
import eu.mirivo.verification.face.domain.model.FaceFeaturesResult
import javax.inject.Inject
import kotlin.math.abs

/**
 * Checks if the face is roughly in front of the camera.
 * This is checked by looking if the face is angled far rotated in pitch, yaw or roll.
 */
internal class FacePositionEvaluator @Inject constructor() {

    data class Args(
        val faceFeatures: FaceFeaturesResult.Success.FaceFeatures.Position,
        val config: FaceCheckConfig.Position
    )

    sealed class Result {
        data object Success : Result()
        data class Failed(
            val failure: ImageEvaluationResult.Failure
        ) : Result()

        data class Error(val exception: Exception) : Result()
    }

    fun evaluate(args: Args): Result {
        // Because abs drops the sign, a range of 0..20 accepts both -15 and 15, and a range
        // starting above zero can only be met by magnitude.
        args.config.pitch?.let {
            val pitchResult = checkAngle(
                abs(args.faceFeatures.pitchAngle),
                it,
                ImageEvaluationResult.Failure.Reason.FaceAngled.Axis.PITCH
            )
            // Returning on the first non-Success means a face off on both pitch and yaw reports
            // only the pitch failure.
            if (pitchResult !is Result.Success) {
                return pitchResult
            }
        }
        args.config.yaw?.let {
            val yawResult = checkAngle(
                abs(args.faceFeatures.yawAngle),
                it,
                ImageEvaluationResult.Failure.Reason.FaceAngled.Axis.YAW
            )
            if (yawResult !is Result.Success) {
                return yawResult
            }
        }
        args.config.roll?.let {
            val rollResult = checkAngle(
                abs(args.faceFeatures.rollAngle),
                it,
                ImageEvaluationResult.Failure.Reason.FaceAngled.Axis.ROLL
            )
            if (rollResult !is Result.Success) {
                return rollResult
            }
        }

        return Result.Success
    }

    private fun checkAngle(
        angle: Float,
        threshold: FaceCheckConfig.Position.Threshold,
        axis: ImageEvaluationResult.Failure.Reason.FaceAngled.Axis
    ): Result {

        // For range 0..20, an angle of 25 fails here; with an acceptance range of 0..30 it is then
        // flagged as in the acceptance range.
        if (threshold.range.toClosedRange().contains(angle)) {
            return Result.Success
        }
        // With no acceptance range, the chain yields null, null == true is false, and the failure
        // counts as outside any acceptance range.
        val isInAcceptanceRange = threshold.acceptanceRange?.toClosedRange()?.contains(angle) == true
        return Result.Failed(
            ImageEvaluationResult.Failure(
                ImageEvaluationResult.Failure.Reason.FaceAngled(
                    angle,
                    axis,
                    getCheckType(threshold),
                    isInAcceptanceRange
                )
            )
        )
    }

    // A range starting at zero only rejects angles that are too high
    private fun getCheckType(
        threshold: FaceCheckConfig.Position.Threshold
    ): ImageEvaluationResult.Failure.Reason.FaceAngled.Type {
        // Exact float comparison: a start of 0.1 already makes the type WRONG.
        return if (threshold.range.min == 0f) {
            ImageEvaluationResult.Failure.Reason.FaceAngled.Type.HIGH
        } else {
            ImageEvaluationResult.Failure.Reason.FaceAngled.Type.WRONG
        }
    }
}
