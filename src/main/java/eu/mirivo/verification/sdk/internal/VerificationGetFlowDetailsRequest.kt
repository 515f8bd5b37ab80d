/*
 * Body of VerificationApi.getFlowDetails, serialised with snake_case keys; userInputs may be null.
 */
package eu.mirivo.verification.sdk.internal

import com.google.gson.annotations.SerializedName

internal data class VerificationGetFlowDetailsRequest(

    @SerializedName("flow_run_uuid")
    val flowRunUuid: String,
    @SerializedName("user_inputs")
    val userInputs: List<UserInput>?,
    @SerializedName("is_first_request")
    val isFirstRequest: Boolean,
) {

    /**
     * Values form a Set, so duplicate answers for one field collapse to one.
     */
    data class UserInput(

        @SerializedName("field_id")
        val fieldId: String,
        @SerializedName("values")
        val values: Set<String>,
    )
}
