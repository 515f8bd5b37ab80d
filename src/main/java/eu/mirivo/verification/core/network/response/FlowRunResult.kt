/*
 * Gson model of a flow run's outcome: a type string plus its failure reasons.
 */
package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName

data class FlowRunResult(
    @SerializedName("type") val type: String,
    @SerializedName("reasons") val reasons: List<FlowRunFailReason>,
)
