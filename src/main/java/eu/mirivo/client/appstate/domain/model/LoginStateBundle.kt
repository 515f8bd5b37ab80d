/*
 * Models the stages of a login flow as a closed set of states, from signup through phone or email
 * verification and a second factor to a completed login that carries auth info. The two extension
 * properties at the end let callers read the auth info or the resend interval from any state
 * without matching on its type.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.user.domain.model.ExternalLoginProvider

sealed interface LoginStateBundle {

    data object SignupLoginState : LoginStateBundle

    data class PhoneVerificationLoginState(
        val matchedUser: MatchedUser?,
        val lastPhoneVerificationChannelId: String?,
        override val resendConfirmationIntervalMillis: Long,
    ) : LoginStateBundle, ResendConfirmationInternalHolder

    data class EmailVerificationLoginState(
        val flow: SecondFactorFlow,
        override val resendConfirmationIntervalMillis: Long,
        val obfuscatedEmail: String?,
        val providers: List<ExternalLoginProvider>,
    ) : LoginStateBundle, ResendConfirmationInternalHolder

    data class SecondFactorLoginState(
        val flow: SecondFactorFlow,
        val obfuscatedEmail: String,
        val providers: List<ExternalLoginProvider>,
    ) : LoginStateBundle

    data class CompletedLoginState(
        val authInfo: AuthInfo,
    ) : LoginStateBundle

    data class MatchedUserConfirmation(
        val matchedUser: MatchedUser?,
    ) : LoginStateBundle

    interface ResendConfirmationInternalHolder {

        val resendConfirmationIntervalMillis: Long
    }
}

/**
 * Null for every state except CompletedLoginState.
 */
val LoginStateBundle.authInfo: AuthInfo?
    get() = (this as? LoginStateBundle.CompletedLoginState)?.authInfo

/**
 * Non-null only for the phone and email verification states, the two that implement
 * ResendConfirmationInternalHolder.
 */
val LoginStateBundle.resendConfirmationIntervalMillis: Long?
    get() = (this as? LoginStateBundle.ResendConfirmationInternalHolder)?.resendConfirmationIntervalMillis
