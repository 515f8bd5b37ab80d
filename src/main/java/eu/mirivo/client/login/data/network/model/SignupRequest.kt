/*
 * Bundles all fields of a sign-up request into one Gson-serialized body; the Kotlin property names
 * differ from the JSON keys, which come from the annotations.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.appstate.data.network.model.LastKnownStateRequest
import eu.mirivo.client.core.data.network.model.FontSize

/**
 * Every property is non-null, so all eleven keys are always present in the body; a caller with
 * nothing to send must still pass a value, such as an empty string or an empty list.
 */
class SignupRequest(
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("password")
    val phoneVerificationUuid: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("registration_code")
    val registrationCode: String,
    @SerializedName("bypass_duplicated_email_check")
    val bypassDuplicatedEmailCheck: Boolean,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("last_known_state")
    val lastKnownState: LastKnownStateRequest,
    @SerializedName("flow")
    val provider: String,
    @SerializedName("external_provider_token")
    val externalToken: String,
    @SerializedName("external_payment_methods")
    val externalPaymentMethods: List<String>,
    @SerializedName("font_size")
    val fontSize: FontSize
)
