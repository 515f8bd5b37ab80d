/*
 * Gson request body naming a verification flow run by uuid, with an optional list of user-entered
 * values per field and a first-request flag.
 */
package eu.mirivo.verification.core.network.request

import com.google.gson.annotations.SerializedName

data class VerificationGetFlowDetailsRequest(
    @SerializedName(value = "flow_run_uuid") val flowRunUuid: String,
    @SerializedName(value = "user_inputs") val userInputs: List<UserInput>?,
    @SerializedName(value = "is_first_request") val isFirstRequest: Boolean,
) {
    /**
     * Values are a Set, so duplicate entries for one field collapse before serializing as a JSON
     * array.
     */
    data class UserInput(
        @SerializedName(value = "field_id") val fieldId: String,
        @SerializedName(value = "values") val values: Set<String>,
    )
}
