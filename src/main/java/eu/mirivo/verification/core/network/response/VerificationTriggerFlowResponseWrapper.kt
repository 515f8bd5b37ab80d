/*
 * Unwraps the "data" envelope around the trigger-flow response.
 */
package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName

data class VerificationTriggerFlowResponseWrapper(
    @SerializedName("data")
    val data: VerificationTriggerFlowResponse,
)
