/*
 * Body for changing consents. Each entry sets one channel of one consent, identified by a
 * NumericId, to true or false.
 */
package eu.mirivo.client.consentscore.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.id.NumericId

data class ChangeUserConsentRequest(
    @SerializedName("user_consents") val userConsents: List<UserConsent>
) {

    data class UserConsent(
        @SerializedName("consent_id") val consentId: NumericId,
        @SerializedName("channel") val channel: String,
        @SerializedName("value") val value: Boolean
    )

}
