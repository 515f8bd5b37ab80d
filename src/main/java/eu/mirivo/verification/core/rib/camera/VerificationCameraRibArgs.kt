package eu.mirivo.verification.core.rib.camera

import eu.mirivo.verification.core.domain.model.FlowStep
import eu.mirivo.verification.core.domain.model.StepLayout
import java.io.Serializable

/** The camera step this screen takes its photo for, with the step's camera layout and toolbar. */
data class VerificationCameraRibArgs(
    val stepId: String,
    val layout: StepLayout.CameraLayout,
    val title: String,
    val backNavigation: FlowStep.BackNavigation,
    val rightNavigationButton: FlowStep.NavigationButton?,
    val stepAnalytics: FlowStep.StepAnalytics?,
) : Serializable
