/*
 * Models the outcome of an image quality check as a closed set of serializable cases, each
 * exposing an ImageEvaluationResult through the shared open property.
 */
package eu.mirivo.verification.core.domain.model

import java.io.Serializable

sealed class QualityFeedbackResult(
    open val imageEvaluationResult: ImageEvaluationResult,
) : Serializable {

    /**
     * Success always hands ImageEvaluationResult.Success to the base, so it carries no other data.
     */
    data object Success : QualityFeedbackResult(ImageEvaluationResult.Success)

    data class Unevaluated(
        override val imageEvaluationResult: ImageEvaluationResult,
    ) : QualityFeedbackResult(imageEvaluationResult)

    /**
     * Only Failure holds step ids, a target, an overlay and a reason beside the evaluation result.
     */
    data class Failure(
        val nextStepId: String,
        val cameraStepId: String,
        val target: Target,
        val mediaPreviewOverlay: MediaPreviewOverlay,
        val userForceUploadEvent: ActionAnalytics?,
        val reason: ImageEvaluationResult.Failure.Reason,
        val shouldIgnoreSeverity: Boolean,
        override val imageEvaluationResult: ImageEvaluationResult,
    ) : QualityFeedbackResult(imageEvaluationResult)

    @Suppress("unused")
    enum class Target {
        SELFIE, DOCUMENT
    }
}
