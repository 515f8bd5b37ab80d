/*
 * Gson model of verification credentials: a type, a session URL and the flow run UUID.
 */
package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName

class VerificationCredentialsResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("session_url")
    val sessionUrl: String,
    @SerializedName("flow_run_uuid")
    val flowRunUuid: String,
)
