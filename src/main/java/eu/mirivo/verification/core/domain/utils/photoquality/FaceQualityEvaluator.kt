/*
 * Runs the face quality pipeline for one image. It obtains the face repository, extracts face
 * features through the orchestrator, narrows them to one face with FaceEvaluator, and then runs
 * the optional position, coverage and eyes-closed checks in that order. A missing detector module,
 * an error from any stage, a face-selection failure, or a severe failure from a later check ends
 * evaluation immediately. Non-severe failures are kept, and each later one overwrites the earlier,
 * so the caller gets the last medium failure or Success.
 */
package eu.mirivo.verification.core.domain.utils.photoquality

import android.graphics.Bitmap
import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.domain.model.ImageEvaluationResult.Unevaluated
import eu.mirivo.verification.core.domain.model.imagequality.FaceCheckConfig
import eu.mirivo.verification.face.VerificationFaceProvider
import eu.mirivo.verification.face.domain.model.FaceFeaturesResult
import java.io.File
import javax.inject.Inject

internal class FaceQualityEvaluator @Inject constructor(
    private val faceEvaluator: FaceEvaluator,
    private val faceCoverageEvaluator: FaceCoverageEvaluator,
    private val facePositionEvaluator: FacePositionEvaluator,
    private val eyesClosedEvaluator: EyesClosedEvaluator,
    private val verificationFaceProviderOrchestrator: VerificationFaceProviderOrchestrator,
) {

    /**
     * isLive is used only by the orchestrator. It does not change how the later checks are
     * applied.
     */
    data class Args(
        val source: ImageSource,
        val config: FaceCheckConfig,
        val isLive: Boolean,
    ) {
        /**
         * The image can arrive either as a file or as an in-memory bitmap. It is handed to the
         * orchestrator unchanged.
         */
        sealed class ImageSource {
            data class FileImage(val file: File) : ImageSource()
            data class BitmapImage(val bitmap: Bitmap) : ImageSource()
        }
    }

    suspend fun evaluate(args: Args): ImageEvaluationResult {
        // If no face provider is available, the result is MissingFaceDetectorModule. This happens
        // before any detection work starts.
        val faceRepository =
            VerificationFaceProvider.get() ?: return Unevaluated.MissingFaceDetectorModule

        val faceFeaturesResult: FaceFeaturesResult = verificationFaceProviderOrchestrator.orchestrate(
            faceRepository,
            args.source,
            args.config,
            args.isLive,
        )

        // An extraction error is reported under the FACE_COLLECTOR check with its throwable.
        // Success yields the detected faces for selection.
        val faceFeatures = when (faceFeaturesResult) {
            is FaceFeaturesResult.Error -> {
                return Unevaluated.ErrorInCheck(
                    check = Unevaluated.ErrorInCheck.Check.FACE_COLLECTOR,
                    error = faceFeaturesResult.throwable,
                )
            }
            is FaceFeaturesResult.Success -> faceFeaturesResult.faces
        }

        // allowMultipleFaces comes straight from config. The evaluator either picks one face or
        // reports why it cannot.
        val faceEvaluatorResult: FaceEvaluator.Result = faceEvaluator.evaluate(
            FaceEvaluator.Args(
                faces = faceFeatures,
                allowMultipleFaces = args.config.allowMultipleFaces,
            )
        )
        // A selection failure is returned as-is, because it is already an evaluation result. Later
        // checks never run without a chosen face.
        val faceFeature = when (faceEvaluatorResult) {
            is FaceEvaluator.Result.Error -> {
                return Unevaluated.ErrorInCheck(
                    check = Unevaluated.ErrorInCheck.Check.FACE_EVALUATOR,
                    error = faceEvaluatorResult.exception,
                )
            }
            is FaceEvaluator.Result.Failed -> return faceEvaluatorResult.failure
            is FaceEvaluator.Result.Success -> faceEvaluatorResult.face
        }

        // Holds the last non-severe failure, stays Success when every check passes
        var mediumResult: ImageEvaluationResult = ImageEvaluationResult.Success

        // Each of the three checks runs only when its config section is non-null. Otherwise
        // mediumResult is left untouched.
        args.config.position?.let { config ->
            val facePositionEvaluatorResult: FacePositionEvaluator.Result =
                facePositionEvaluator.evaluate(
                FacePositionEvaluator.Args(
                    faceFeatures = faceFeature.position,
                    config = config
                )
            )

            when (facePositionEvaluatorResult) {
                is FacePositionEvaluator.Result.Error -> {
                    return Unevaluated.ErrorInCheck(
                        check = Unevaluated.ErrorInCheck.Check.FACE_POSITION_EVALUATOR,
                        error = facePositionEvaluatorResult.exception,
                    )
                }
                is FacePositionEvaluator.Result.Failed -> {
                    // A severe position failure skips the coverage and eyes-closed checks
                    // entirely. A medium one is stored, and evaluation continues.
                    if (facePositionEvaluatorResult.failure.isSevere) {
                        return facePositionEvaluatorResult.failure
                    } else {
                        mediumResult = facePositionEvaluatorResult.failure
                    }
                }
                // Success leaves mediumResult as it is. Since position is the first check, it is
                // still Success at this point.
                FacePositionEvaluator.Result.Success -> Unit
            }
        }

        args.config.coverage?.let { config ->
            val faceCoverageEvaluatorResult: FaceCoverageEvaluator.Result =
                faceCoverageEvaluator.evaluate(
                FaceCoverageEvaluator.Args(
                    faceFeatures = faceFeature.coverage,
                    config = config
                )
            )

            // Errors are tagged with FACE_COVERAGE_EVALUATOR, so the caller can tell which stage
            // threw.
            when (faceCoverageEvaluatorResult) {
                is FaceCoverageEvaluator.Result.Error -> {
                    return Unevaluated.ErrorInCheck(
                        check = Unevaluated.ErrorInCheck.Check.FACE_COVERAGE_EVALUATOR,
                        error = faceCoverageEvaluatorResult.exception,
                    )
                }
                is FaceCoverageEvaluator.Result.Failed -> {
                    if (faceCoverageEvaluatorResult.failure.isSevere) {
                        return faceCoverageEvaluatorResult.failure
                    } else {
                        // This overwrites any medium position failure. For example, medium
                        // failures from both position and coverage end with only the coverage
                        // failure reported.
                        mediumResult = faceCoverageEvaluatorResult.failure
                    }
                }
                // Success keeps any medium failure stored by the position check.
                FaceCoverageEvaluator.Result.Success -> Unit
            }
        }

        args.config.eyesClosed?.let { config ->
            val eyesClosedEvaluatorResult: EyesClosedEvaluator.Result = eyesClosedEvaluator.evaluate(
                EyesClosedEvaluator.Args(
                    faceFeatures = faceFeature.eyesOpenness,
                    config = config,
                )
            )

            when (eyesClosedEvaluatorResult) {
                is EyesClosedEvaluator.Result.Error -> {
                    return Unevaluated.ErrorInCheck(
                        check = Unevaluated.ErrorInCheck.Check.EYES_CLOSED_EVALUATOR,
                        error = eyesClosedEvaluatorResult.exception,
                    )
                }
                is EyesClosedEvaluator.Result.Failed -> {
                    // Eyes-closed runs last, so its medium failure overrides any stored earlier,
                    // and its severe failure wins over both.
                    if (eyesClosedEvaluatorResult.failure.isSevere) {
                        return eyesClosedEvaluatorResult.failure
                    } else {
                        mediumResult = eyesClosedEvaluatorResult.failure
                    }
                }
                EyesClosedEvaluator.Result.Success -> Unit
            }
        }

        // This is Success only when every configured check passed. Otherwise it is the most
        // recently stored non-severe failure.
        return mediumResult
    }
}
