/*
 * Gson request body submitting user inputs for one step of a verification flow run, identified by
 * the run uuid and step uuid.
 */
package eu.mirivo.verification.core.network.request

import com.google.gson.annotations.SerializedName

/**
 * userInputs is non-null here, unlike in the details request, and its items take the details
 * request's UserInput shape.
 */
data class VerificationSubmitDataRequest(
    @SerializedName(value = "flow_run_uuid") val flowRunUuid: String,
    @SerializedName(value = "user_inputs") val userInputs: List<VerificationGetFlowDetailsRequest.UserInput>,
    @SerializedName(value = "step_uuid") val stepId: String,
) {
    data class UserInput(
        @SerializedName(value = "field_id") val fieldId: String,
        @SerializedName(value = "values") val values: Set<String>,
    )
}
