/*
 * Gson body of a verification-required error: nullable verification data and a nullable message
 * text.
 */
package ee.peldevel.client.core.data.network.models.verification

import com.google.gson.annotations.SerializedName

data class UserVerificationRequiredErrorResponse(
    @SerializedName(PARAM_ADDITIONAL_VERIFICATION_DATA)
    val verificationData: UserVerificationData?,

    @SerializedName(PARAM_TEXT)
    val message: String?
) {
    /**
     * Key names are exposed as constants so code outside the model can refer to the same JSON
     * fields.
     */
    companion object {
        const val PARAM_ADDITIONAL_VERIFICATION_DATA = "additional_verification_data"
        const val PARAM_TEXT = "text"
    }
}
