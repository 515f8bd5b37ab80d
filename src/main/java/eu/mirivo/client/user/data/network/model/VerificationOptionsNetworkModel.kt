/*
 * Verification options reply: a required email wrapper and a list of external login providers
 * decoded straight into the domain ExternalLoginProvider type.
 */
package eu.mirivo.client.user.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.user.domain.model.ExternalLoginProvider

class VerificationOptionsNetworkModel(
    @SerializedName("email")
    val email: Email,
    @SerializedName("external_providers")
    val providers: List<ExternalLoginProvider>,
) {
    /**
     * Email wraps one required string field; as a data class it gets value equality.
     */
    data class Email(
        @SerializedName("obfuscated_email")
        val obfuscatedEmail: String,
    )
}
