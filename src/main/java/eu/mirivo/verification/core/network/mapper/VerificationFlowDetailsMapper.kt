/*
 * Decides what the flow does next from one flow details response. It tests the response's action
 * type in a fixed order and builds the matching VerificationFlow variant. The status is mapped
 * first and shared by every variant, while step, analytics and integrity config sub-mappers fill
 * only the parts each variant needs.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.network.response.VerificationGetFlowDetailsResponse
import javax.inject.Inject

/**
 * The backend's answer for a flow run: an action to take when it names one, else the steps to
 * show; with no action and no steps left the flow is over and closes.
 */
class VerificationFlowDetailsMapper @Inject constructor(
    private val stepMapper: VerificationStepMapper,
    private val verificationFlowStatusMapper: VerificationFlowStatusMapper,
    private val verificationIntegrityConfigMapper: VerificationIntegrityConfigMapper,
    private val stepAnalyticsMapper: VerificationStepAnalyticsMapper,
    private val actionAnalyticsMapper: VerificationActionAnalyticsMapper,
) {

    /**
     * flowRunUuid becomes the FlowModel's id, or an empty string when it is null; the action
     * variants don't use it.
     */
    fun map(flowRunUuid: String?, from: VerificationGetFlowDetailsResponse): VerificationFlow {
        val status = verificationFlowStatusMapper.map(from.status)
        val action = from.action
        // The first true branch wins. A photo picker or next flow run action that lacks its
        // required field falls through to the close and steps checks. For example,
        // open_photo_picker without photoPreviewStep in a response with two steps yields a
        // FlowModel of those two steps.
        return when {
            // The file picker matches on its type alone. A missing step id or file name input
            // becomes an empty string, and a missing format list becomes an empty list.
            action?.type == OPEN_FILE_PICKER -> VerificationFlow.OpenFilePickerAction(
                status = status,
                stepId = action.stepId.orEmpty(),
                fileSizeInputUuid = action.fileSizeInputUuid,
                fileNameInputUuid = action.fileNameInputUuid.orEmpty(),
                supportedFileFormats = action.supportedFileFormats.orEmpty(),
                analyticsOpen = action.analyticsOpen?.let(stepAnalyticsMapper::map),
                analyticsSelect = action.analyticsSelect?.let(actionAnalyticsMapper::map),
            )
            // A missing size limit becomes Long.MAX_VALUE, which leaves the picker without an
            // effective cap.
            action?.type == OPEN_PHOTO_PICKER && action.photoPreviewStep != null -> VerificationFlow.OpenPhotoPickerAction(
                status = status,
                stepId = action.stepId.orEmpty(),
                photoPreviewStep = stepMapper.map(action.photoPreviewStep),
                maxFileSizeBytes = action.maxFileSizeBytes ?: Long.MAX_VALUE,
                analyticsOpen = action.analyticsOpen?.let(stepAnalyticsMapper::map),
                analyticsSelect = action.analyticsSelect?.let(actionAnalyticsMapper::map),
            )
            // Only the status and the next run's uuid are carried over, and any steps in the
            // response are ignored.
            action?.type == OPEN_NEXT_FLOW_RUN && action.nextFlowRunUuid != null ->
                VerificationFlow.OpenNextFlowRunAction(status = status, nextFlowRunUuid = action.nextFlowRunUuid)
            // Any empty step list closes the flow, whatever the action type is. Otherwise the
            // response's steps become a FlowModel, which requires the integrity check exactly when
            // integrityConfig is present.
            action?.type == CLOSE || from.steps.isEmpty() -> VerificationFlow.CloseAction(status)
            else -> VerificationFlow.FlowModel(
                status = status,
                id = flowRunUuid.orEmpty(),
                steps = from.steps.map(stepMapper::map),
                firstStepId = from.firstStepId,
                pollIntervalSec = from.pollIntervalSec,
                isIntegrityCheckRequired = from.integrityConfig != null,
                analytics = from.analytics?.let(stepAnalyticsMapper::map),
                integrityConfig = from.integrityConfig?.let(verificationIntegrityConfigMapper::map),
            )
        }
    }

    /**
     * Values compared with action.type; the comparison is exact and case-sensitive.
     */
    private companion object {
        const val CLOSE = "close"
        const val OPEN_FILE_PICKER = "open_file_picker"
        const val OPEN_PHOTO_PICKER = "open_photo_picker"
        const val OPEN_NEXT_FLOW_RUN = "open_next_flow_run"
    }
}
