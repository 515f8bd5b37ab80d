/*
 * Carries the server's passkey parameters: a challenge, relying party id, user verification
 * setting and a numeric timeout read into timeoutMillis.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName

class PasskeyConfigurationResponse(
    @SerializedName("challenge") val challenge: String,
    @SerializedName("rp_id") val rpId: String,
    @SerializedName("user_verification") val userVerification: String,
    @SerializedName("timeout") val timeoutMillis: Long,
)
