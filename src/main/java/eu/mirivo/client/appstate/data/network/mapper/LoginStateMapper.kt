/*
 * Converts a server login state into the matching LoginStateBundle. map dispatches on the response
 * subtype to one private helper per state. The signup state carries no data and maps directly to a
 * singleton. The email and second-factor states share mapSecondFactorFlow for their flow value.
 * Only the completed state uses the injected auth-data mapper.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.LoginStateResponse
import eu.mirivo.client.appstate.data.network.model.MatchedUserAuthMethodResponse
import eu.mirivo.client.appstate.data.network.model.SecondFactorVerificationFlow
import eu.mirivo.client.appstate.domain.model.LoginStateBundle
import eu.mirivo.client.appstate.domain.model.MatchedUser
import eu.mirivo.client.appstate.domain.model.SecondFactorFlow
import javax.inject.Inject

class LoginStateMapper @Inject constructor(
    private val authDataResponseMapper: AuthDataResponseMapper,
) {

    /**
     * The when is an expression without an else branch, so a new response subtype will not compile
     * until a branch is added here.
     */
    fun map(response: LoginStateResponse): LoginStateBundle {
        return when (response) {
            is LoginStateResponse.CompletedLoginState -> mapCompleted(response)
            is LoginStateResponse.PhoneVerificationLoginState -> mapPhoneVerificationState(response)
            is LoginStateResponse.EmailVerificationLoginState -> mapEmailVerificationState(response)
            is LoginStateResponse.SecondFactorLoginState -> mapSecondFactorState(response)
            is LoginStateResponse.SignupLoginState -> LoginStateBundle.SignupLoginState
            is LoginStateResponse.MatchedUserConfirmation -> mapMatchedUserConfirmationState(response)
        }
    }

    /**
     * Only the first Phone auth method counts, and other method kinds are ignored. For example,
     * [Email, Phone] yields a MatchedUser built from the phone's masked number. If there is no
     * phone method, or its maskedPhone is null, matchedUser is null.
     */
    private fun mapMatchedUserConfirmationState(response: LoginStateResponse.MatchedUserConfirmation): LoginStateBundle.MatchedUserConfirmation {
        val matchedUser = response.matchedUser.authMethods
            .filterIsInstance<MatchedUserAuthMethodResponse.Phone>()
            .firstOrNull()
            ?.maskedPhone
            ?.let {
                MatchedUser(it)
            }

        return LoginStateBundle.MatchedUserConfirmation(
            matchedUser = matchedUser,
        )
    }

    /**
     * Here verificationOptions and its email are read directly. The email-verification state below
     * instead allows them to be absent.
     */
    private fun mapSecondFactorState(response: LoginStateResponse.SecondFactorLoginState): LoginStateBundle.SecondFactorLoginState {
        return LoginStateBundle.SecondFactorLoginState(
            flow = mapSecondFactorFlow(response.flow),
            obfuscatedEmail = response.verificationOptions.email.obfuscatedEmail,
            providers = response.verificationOptions.providers,
        )
    }

    /**
     * Missing verification options give a null email and an empty provider list. The resend
     * interval is passed through under the name resendConfirmationIntervalMillis.
     */
    private fun mapEmailVerificationState(response: LoginStateResponse.EmailVerificationLoginState): LoginStateBundle.EmailVerificationLoginState {
        return LoginStateBundle.EmailVerificationLoginState(
            flow = mapSecondFactorFlow(response.flow),
            resendConfirmationIntervalMillis = response.resendConfirmationIntervalMs,
            obfuscatedEmail = response.verificationOptions?.email?.obfuscatedEmail,
            providers = response.verificationOptions?.providers ?: emptyList(),
        )
    }

    /**
     * A one-to-one enum translation with no else branch. Every network flow value therefore needs
     * a domain counterpart.
     */
    private fun mapSecondFactorFlow(from: SecondFactorVerificationFlow): SecondFactorFlow {
        return when (from) {
            SecondFactorVerificationFlow.MFA -> SecondFactorFlow.MFA
            SecondFactorVerificationFlow.ARCHIVAL_PREVENTION -> SecondFactorFlow.ARCHIVAL_PREVENTION
            SecondFactorVerificationFlow.ARCHIVAL_PREVENTION_V2 -> SecondFactorFlow.ARCHIVAL_PREVENTION_V2
        }
    }

    /**
     * phone is null when maskedPhone is null. Otherwise it wraps the masked number together with
     * the channel and resend interval, which are also copied to the bundle's own fields, so both
     * places hold the same values.
     */
    private fun mapPhoneVerificationState(response: LoginStateResponse.PhoneVerificationLoginState): LoginStateBundle.PhoneVerificationLoginState {
        return LoginStateBundle.PhoneVerificationLoginState(
            matchedUser = response.maskedPhone?.let {
                MatchedUser(
                    it,
                    response.lastPhoneVerificationChannel,
                    response.resendConfirmationIntervalMs,
                )
            },
            lastPhoneVerificationChannelId = response.lastPhoneVerificationChannel,
            resendConfirmationIntervalMillis = response.resendConfirmationIntervalMs,
        )
    }

    /**
     * The auth data is converted entirely by AuthDataResponseMapper.
     */
    private fun mapCompleted(response: LoginStateResponse.CompletedLoginState): LoginStateBundle.CompletedLoginState {
        return LoginStateBundle.CompletedLoginState(
            authInfo = authDataResponseMapper.map(response.authData),
        )
    }
}
