/*
 * Gson model of the preferences response read by GetCommPreferencesResponseMapper. Both top-level
 * lists are nullable, and the mapper turns a missing list into an empty result.
 */
package eu.mirivo.client.consentscore.network.model

import com.google.gson.annotations.SerializedName

data class GetCommPreferencesResponse(
    @SerializedName("user_consents") val userConsents: List<UserConsent>?,
    @SerializedName("additional_info") val additionalInfo: List<String>?
) {
    /**
     * Each consent groups its channels, and the mapper turns each channel into one switch that
     * keeps the channel's type, name and value.
     */
    data class UserConsent(
        @SerializedName("consent_id") val consentId: String,
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String,
        @SerializedName("channels") val channels: List<Channels>
    ) {
        data class Channels(
            @SerializedName("type") val type: String,
            @SerializedName("name") val name: String,
            @SerializedName("description") val description: String,
            @SerializedName("value") val value: Boolean
        )
    }
}
