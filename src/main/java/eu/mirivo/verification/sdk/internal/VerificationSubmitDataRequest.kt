/*
 * The JSON body Gson writes to submit a step's user inputs within a flow run. stepId goes out as
 * step_uuid.
 */
package eu.mirivo.verification.sdk.internal

import com.google.gson.annotations.SerializedName

internal data class VerificationSubmitDataRequest(
  @SerializedName("flow_run_uuid") private val flowRunUuid: String,
  @SerializedName("user_inputs") private val userInputs: List<FlowDetailsRequest.UserInput>,
  @SerializedName("step_uuid") private val stepId: String,
)
