/*
 * Serializable live-check settings. They reuse the optional blur, brightness and face settings but
 * add a delay in milliseconds between assessments.
 */
package eu.mirivo.verification.core.domain.model.imagequality

import java.io.Serializable

data class LiveImageQualityCheckConfig(
    val shouldDoAnyChecks: Boolean,
    val blurCheckConfig: BlurCheckConfig?,
    val brightnessCheckConfig: BrightnessCheckConfig?,
    val faceCheckConfig: FaceCheckConfig?,
    val delayBetweenAssessesMs: Long,
) : Serializable
