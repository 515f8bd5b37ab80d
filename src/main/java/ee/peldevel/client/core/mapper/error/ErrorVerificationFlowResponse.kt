/*
 * Gson-mapped error payload pairing display text with the UUIDs of required flows.
 */
package ee.peldevel.client.core.mapper.error

import com.google.gson.annotations.SerializedName

data class ErrorVerificationFlowResponse(
    @SerializedName("text")
    val text: String,
    @SerializedName("required_flow_uuids")
    val requiredFlowUuids: List<String>,
)
