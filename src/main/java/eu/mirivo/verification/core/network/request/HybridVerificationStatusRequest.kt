/*
 * Request body naming the flow run whose status is queried.
 */
package eu.mirivo.verification.core.network.request

import com.google.gson.annotations.SerializedName

data class HybridVerificationStatusRequest(
    @SerializedName("flow_run_uuid") val flowRunUuid: String
)
