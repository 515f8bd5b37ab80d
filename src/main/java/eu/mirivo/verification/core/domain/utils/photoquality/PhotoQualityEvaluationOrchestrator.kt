/*
 * Runs the optional image-quality and face checks through a delegate and merges their outcomes.
 * The image-quality check runs first and only when a blur or brightness config is present; the
 * face check runs only with a face config. Severe failures return immediately, and Unevaluated
 * results are reported to the delegate and kept only if nothing else was recorded.
 */
package eu.mirivo.verification.core.domain.utils.photoquality

import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.domain.model.imagequality.BlurCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.BrightnessCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.FaceCheckConfig
import javax.inject.Inject

internal class PhotoQualityEvaluationOrchestrator @Inject constructor() {

    suspend fun performEvaluation(
        blurCheckConfig: BlurCheckConfig?,
        brightnessCheckConfig: BrightnessCheckConfig?,
        faceCheckConfig: FaceCheckConfig?,
        delegate: PhotoQualityEvaluationOrchestratorDelegate,
    ): ImageEvaluationResult {
        val imageQualityCheckRequired = blurCheckConfig != null || brightnessCheckConfig != null

        var finalResult: ImageEvaluationResult = ImageEvaluationResult.Success
        if (imageQualityCheckRequired) {
            when (val qualityResult = delegate.checkImageQuality(blurCheckConfig, brightnessCheckConfig)) {
                is ImageEvaluationResult.Failure -> {
                    if (qualityResult.isSevere) {
                        return qualityResult
                    } else {
                        finalResult = qualityResult
                    }
                }

                is ImageEvaluationResult.Unevaluated -> {
                    delegate.handleUnevaluatedResult(qualityResult)
                    // finalResult is still Success at this point, so this Unevaluated result is
                    // always kept unless the face check replaces it.
                    if (finalResult is ImageEvaluationResult.Success) {
                        finalResult = qualityResult
                    }
                }

                ImageEvaluationResult.Success -> Unit
            }
        }

        if (faceCheckConfig != null) {
            when (val faceQualityResult = delegate.checkFaceQuality(faceCheckConfig)) {
                is ImageEvaluationResult.Failure -> {
                    if (faceQualityResult.isSevere) {
                        return faceQualityResult
                    } else {
                        // Unlike the image-quality branch, a soft face failure overwrites whatever
                        // was recorded before, including an earlier soft failure or Unevaluated
                        // result.
                        finalResult = faceQualityResult
                    }
                }

                is ImageEvaluationResult.Unevaluated -> {
                    delegate.handleUnevaluatedResult(faceQualityResult)
                    if (finalResult is ImageEvaluationResult.Success) {
                        // An earlier failure or Unevaluated result outranks an Unevaluated face
                        // result, although the delegate is still told about it.
                        finalResult = faceQualityResult
                    }
                }

                ImageEvaluationResult.Success -> Unit
            }
        }

        return finalResult
    }
}
