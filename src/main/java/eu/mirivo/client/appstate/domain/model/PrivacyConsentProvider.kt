/*
 * Holds one consent type with its on/off flag, which Gson reads from the "type" and "value" keys.
 */
package eu.mirivo.client.appstate.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PrivacyConsentProvider(
    @SerializedName("type")
    val type: PrivacyConsentType,
    @SerializedName("value")
    val value: Boolean
): Serializable
