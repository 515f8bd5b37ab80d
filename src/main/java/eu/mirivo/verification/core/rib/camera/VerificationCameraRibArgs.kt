package eu.mirivo.verification.core.rib.camera

import eu.mirivo.verification.core.domain.model.StepLayout
import java.io.Serializable

/** The camera step this screen takes its photo for, with the step's camera layout. */
data class VerificationCameraRibArgs(
    val stepId: String,
    val layout: StepLayout.CameraLayout,
) : Serializable
