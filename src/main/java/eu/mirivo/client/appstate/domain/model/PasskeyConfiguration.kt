/*
 * Passkey request settings that Gson maps from the JSON keys named in each annotation; being
 * Serializable lets instances be stored or passed as bytes.
 */
package eu.mirivo.client.appstate.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PasskeyConfiguration(
    @SerializedName("challenge")
    val challenge: String,
    @SerializedName("rpId")
    val rpId: String,
    @SerializedName("userVerification")
    val userVerification: String,
    @SerializedName("timeoutMillis")
    val timeoutMillis: Long,
) : Serializable
