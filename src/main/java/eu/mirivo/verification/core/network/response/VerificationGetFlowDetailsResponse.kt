package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.verification.core.network.model.VerificationStepNetworkModel

/**
 * The flow run's state and the steps to show, starting from the first step.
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
)
