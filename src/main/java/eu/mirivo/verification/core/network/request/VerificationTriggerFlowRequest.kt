/*
 * Gson request body whose flowUuid property serializes under JSON key old_flow_run_id.
 */
package eu.mirivo.verification.core.network.request

import com.google.gson.annotations.SerializedName

data class VerificationTriggerFlowRequest(
    @SerializedName(value = "old_flow_run_id") val flowUuid: String
)
