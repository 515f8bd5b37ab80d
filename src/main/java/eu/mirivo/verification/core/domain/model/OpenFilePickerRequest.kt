package eu.mirivo.verification.core.domain.model

/**
 * The backend's request to let the user pick a file for a step; the file's name and size are
 * handed in under the given field ids.
 */
data class OpenFilePickerRequest(
    val stepId: String,
    val fileSizeInputUuid: String?,
    val fileNameInputUuid: String,
    val supportedFileFormats: List<String>,
    val analyticsOpen: FlowStep.StepAnalytics?,
    val analyticsSelect: ActionAnalytics?,
)
