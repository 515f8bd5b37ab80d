package eu.mirivo.verification.core.domain.model

/**
 * What the backend answers for a flow run: steps to show, or an action to take instead.
 */
sealed class VerificationFlow {
    abstract val status: VerificationFlowStatus

    /**
     * Steps to show from [firstStepId]; [id] is the flow run's uuid. With [pollIntervalSec] the
     * flow asks the backend again every so many seconds.
     */
    data class FlowModel(
        override val status: VerificationFlowStatus,
        val id: String,
        val steps: List<FlowStep>,
        val firstStepId: String,
        val pollIntervalSec: Int?,
        val isIntegrityCheckRequired: Boolean,
        val analytics: FlowStep.StepAnalytics?,
        val integrityConfig: IntegrityConfig?,
    ) : VerificationFlow() {

        /**
         * True when a camera step checks faces, on the taken photo or live, so the face detection
         * module is needed.
         */
        val isFaceRecognitionEnabled: Boolean
            get() = steps.any { step ->
                val camera = step.layout as? StepLayout.CameraLayout
                camera?.imageQualityCheckConfig?.faceCheckConfig != null || camera?.liveImageQualityCheckConfig?.faceCheckConfig != null
            }
    }

    data class CloseAction(override val status: VerificationFlowStatus) : VerificationFlow()

    data class OpenFilePickerAction(
        override val status: VerificationFlowStatus,
        val stepId: String,
        val fileSizeInputUuid: String?,
        val fileNameInputUuid: String,
        val supportedFileFormats: List<String>,
        val analyticsOpen: FlowStep.StepAnalytics?,
        val analyticsSelect: ActionAnalytics?,
    ) : VerificationFlow()

    data class OpenPhotoPickerAction(
        override val status: VerificationFlowStatus,
        val stepId: String,
        val photoPreviewStep: FlowStep,
        val maxFileSizeBytes: Long,
        val analyticsOpen: FlowStep.StepAnalytics?,
        val analyticsSelect: ActionAnalytics?,
    ) : VerificationFlow()

    data class OpenNextFlowRunAction(
        override val status: VerificationFlowStatus,
        val nextFlowRunUuid: String,
    ) : VerificationFlow()
}
