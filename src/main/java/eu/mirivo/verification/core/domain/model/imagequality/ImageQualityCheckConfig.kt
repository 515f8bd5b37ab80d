/*
 * Serializable settings for image quality checks. A master flag sits beside optional blur,
 * brightness and face settings, two optional analytics events and a severity try count.
 */
package eu.mirivo.verification.core.domain.model.imagequality

import eu.mirivo.verification.core.domain.model.ActionAnalytics
import java.io.Serializable

data class ImageQualityCheckConfig(
    val userForceUploadEvent: ActionAnalytics?,
    val qualityEvaluationEvent: ActionAnalytics?,
    val shouldDoAnyChecks: Boolean,
    val blurCheckConfig: BlurCheckConfig?,
    val brightnessCheckConfig: BrightnessCheckConfig?,
    val faceCheckConfig: FaceCheckConfig?,
    val severityTryCount: Int,
) : Serializable
