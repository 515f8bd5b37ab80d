/*
 * Gson model of a trigger-flow reply holding the flow run UUID.
 */
package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName

data class VerificationTriggerFlowResponse(
    @SerializedName("flow_run_uuid")
    val flowRunUuid: String,
)
