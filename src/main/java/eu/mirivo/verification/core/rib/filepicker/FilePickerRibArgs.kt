/*
 * Holds the file picker's inputs: the step id, the input uuids for file size and file name, and
 * optional formats and analytics, all serializable together.
 */
package eu.mirivo.verification.core.rib.filepicker

import eu.mirivo.verification.core.domain.model.ActionAnalytics
import eu.mirivo.verification.core.domain.model.FlowStep
import java.io.Serializable

data class FilePickerRibArgs(
    val currentStepId: String,
    val fileSizeInputUuid: String,
    val fileNameInputUuid: String,
    val supportedFileFormats: List<String>?,
    val analyticsOpen: FlowStep.StepAnalytics?,
    val analyticsSelect: ActionAnalytics?,
) : Serializable
