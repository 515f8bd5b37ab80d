/*
 * Defines the login states the server can return as a sealed hierarchy, so a when over
 * LoginStateResponse must cover every subtype and a newly added one is flagged wherever it is left
 * unhandled. Each subtype is tied to a discriminator string through HierarchySerialization, and
 * its own fields are read by their @SerializedName keys.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.client.user.data.network.model.VerificationOptionsNetworkModel

/**
 * The discriminator value is read from the "type" field, and each subtype below declares the value
 * that selects it, such as "complete" for CompletedLoginState.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface LoginStateResponse {

    @HierarchySerialization.Subtype(typeDiscriminator = "complete")
    data class CompletedLoginState(
        @SerializedName("auth")
        val authData: AuthDataResponse
    ) : LoginStateResponse

    @HierarchySerialization.Subtype(typeDiscriminator = "pending_second_factor")
    data class SecondFactorLoginState(
        @SerializedName("flow")
        val flow: SecondFactorVerificationFlow,
        @SerializedName("verification_options")
        val verificationOptions: VerificationOptionsNetworkModel
    ) : LoginStateResponse

    /**
     * Has no fields, so only its discriminator identifies it; as a data object its equals works by
     * type, so any second instance still compares equal.
     */
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "pending_signup")
    data object SignupLoginState : LoginStateResponse

    @HierarchySerialization.Subtype(typeDiscriminator = "pending_phone_verification")
    data class PhoneVerificationLoginState(
        @SerializedName("resend_confirmation_interval_ms")
        val resendConfirmationIntervalMs: Long,
        @SerializedName("verification_channel")
        val lastPhoneVerificationChannel: String?,
        @SerializedName("masked_phone")
        val maskedPhone: String?
    ) : LoginStateResponse

    @HierarchySerialization.Subtype(typeDiscriminator = "pending_matched_user_confirmation")
    data class MatchedUserConfirmation(
        @SerializedName("matched_user")
        val matchedUser: MatchedUserResponse
    ) : LoginStateResponse

    /**
     * Unlike SecondFactorLoginState, verificationOptions may be null here, and a resend interval
     * in milliseconds is added.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "pending_email_verification")
    data class EmailVerificationLoginState(
        @SerializedName("flow")
        val flow: SecondFactorVerificationFlow,
        @SerializedName("resend_confirmation_interval_ms")
        val resendConfirmationIntervalMs: Long,
        @SerializedName("verification_options")
        val verificationOptions: VerificationOptionsNetworkModel?,
    ) : LoginStateResponse
}
