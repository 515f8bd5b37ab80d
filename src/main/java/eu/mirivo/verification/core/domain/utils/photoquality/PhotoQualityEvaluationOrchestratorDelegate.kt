/*
 * Callbacks the orchestrator uses to run the image-quality and face checks, each returning
 * Success, Failure or Unevaluated.
 */
package eu.mirivo.verification.core.domain.utils.photoquality

import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.domain.model.imagequality.BlurCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.BrightnessCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.FaceCheckConfig

internal interface PhotoQualityEvaluationOrchestratorDelegate {
    suspend fun checkImageQuality(
        blurConfig: BlurCheckConfig?,
        brightnessConfig: BrightnessCheckConfig?,
    ): ImageEvaluationResult
    suspend fun checkFaceQuality(faceConfig: FaceCheckConfig): ImageEvaluationResult
    /**
     * Called for each Unevaluated result, whether or not it becomes the final result.
     */
    fun handleUnevaluatedResult(result: ImageEvaluationResult.Unevaluated)
}
