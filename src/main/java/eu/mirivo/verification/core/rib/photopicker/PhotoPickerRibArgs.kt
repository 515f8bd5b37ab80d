/*
 * Holds the serializable inputs for the photo picker screen: step ids, file size limit and
 * optional analytics for opening and selecting.
 */
package eu.mirivo.verification.core.rib.photopicker

import eu.mirivo.verification.core.domain.model.ActionAnalytics
import eu.mirivo.verification.core.domain.model.FlowStep
import java.io.Serializable

data class PhotoPickerRibArgs(
    val currentStepId: String,
    val nextStepId: String,
    val fileSizeLimitBytes: Long,
    val analyticsOpen: FlowStep.StepAnalytics?,
    val analyticsSelect: ActionAnalytics?,
) : Serializable
