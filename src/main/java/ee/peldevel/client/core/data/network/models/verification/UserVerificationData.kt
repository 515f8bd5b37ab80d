/*
 * Gson model for the verification data block in a server response; it holds the available
 * verification methods.
 */
package ee.peldevel.client.core.data.network.models.verification

import com.google.gson.annotations.SerializedName

data class UserVerificationData(
    @SerializedName("verification_methods")
    val userVerificationMethods: UserVerificationMethods,
)
