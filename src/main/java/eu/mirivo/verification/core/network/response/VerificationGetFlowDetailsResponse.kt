/*
 * Gson reads each property from the snake_case key in its SerializedName, and the nested
 * IntegrityConfig and Action types are read the same way. In Action, only type is non-null; all of
 * its other fields are nullable, so an action carries just the inputs its type needs.
 */
package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.verification.core.network.model.VerificationActionAnalyticsNetworkModel
import eu.mirivo.verification.core.network.model.VerificationStepNetworkModel

/**
 * The flow run's state and either the steps to show, starting from the first step, or an action
 * the app takes instead (close, pick a file or a photo, go on with another flow run).
 */
data class VerificationGetFlowDetailsResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("steps")
    val steps: List<VerificationStepNetworkModel>,
    @SerializedName("first_step_id")
    val firstStepId: String,
    @SerializedName("poll_interval_sec")
    val pollIntervalSec: Int?,
    @SerializedName("analytics")
    val analytics: VerificationStepNetworkModel.StepAnalytics? = null,
    @SerializedName("integrity_config")
    val integrityConfig: IntegrityConfig? = null,
    @SerializedName("action")
    val action: Action? = null,
) {

    /**
     * Only the nonce length is read from the integrity config; it is null when the key is missing
     * from the JSON.
     */
    data class IntegrityConfig(
        @SerializedName("nonce_length") val nonceLength: Int?,
    )

    /**
     * The type string selects what the app does. The other fields are the inputs of that action:
     * the input uuids for the file's size and name, the supported formats, the size limit in
     * bytes, the photo preview step, the analytics for opening and selecting, and the uuid of the
     * next flow run.
     */
    data class Action(
        @SerializedName("type") val type: String,
        @SerializedName("step_id") val stepId: String?,
        @SerializedName("file_size_input_uuid") val fileSizeInputUuid: String?,
        @SerializedName("file_name_input_uuid") val fileNameInputUuid: String?,
        @SerializedName("supported_file_formats") val supportedFileFormats: List<String>?,
        @SerializedName("photo_preview_step") val photoPreviewStep: VerificationStepNetworkModel?,
        @SerializedName("max_file_size_bytes") val maxFileSizeBytes: Long?,
        @SerializedName("analytics_open") val analyticsOpen: VerificationStepNetworkModel.StepAnalytics?,
        @SerializedName("analytics_select") val analyticsSelect: VerificationActionAnalyticsNetworkModel?,
        @SerializedName("next_flow_run_uuid") val nextFlowRunUuid: String?,
    )
}
