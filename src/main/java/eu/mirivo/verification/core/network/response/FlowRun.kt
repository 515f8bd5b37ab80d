/*
 * Gson model that pairs a flow run's "status" string with its "result" object.
 */
package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName

data class FlowRun(
    @SerializedName("status")
    val flowRunStatus: FlowRunStatus,
    @SerializedName("result")
    val flowRunResult: FlowRunResult,
)
