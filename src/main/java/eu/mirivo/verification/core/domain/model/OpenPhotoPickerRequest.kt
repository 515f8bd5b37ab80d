package eu.mirivo.verification.core.domain.model

/**
 * The backend's request to let the user pick a photo from the gallery for a step, shown at the
 * preview step before upload.
 */
data class OpenPhotoPickerRequest(
    val stepId: String,
    val previewStepId: String,
    val maxFileSizeBytes: Long,
    val analyticsOpen: FlowStep.StepAnalytics?,
    val analyticsSelect: ActionAnalytics?,
)
