/*
 * Gson model of an upload reply: a status string that defaults to empty, the verification steps,
 * the ID of the first step and an optional poll interval in seconds.
 */
package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.verification.core.network.model.VerificationStepNetworkModel

data class VerificationUploadFileResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("steps")
    val steps: List<VerificationStepNetworkModel>,
    @SerializedName("first_step_id")
    val firstStepId: String,
    @SerializedName("poll_interval_sec")
    val pollIntervalSec: Int?,
)
