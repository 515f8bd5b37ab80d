/*
 * Models the three outcomes of a signup as a sealed hierarchy, so a when over SignupResult must
 * cover each; every case carries an AppStartState.
 */
package eu.mirivo.client.login.domain.model

import eu.mirivo.client.appstate.domain.model.AppStartState
import eu.mirivo.client.appstate.domain.model.AuthInfo
import eu.mirivo.client.appstate.domain.model.PhoneVerificationConfig
import eu.mirivo.client.payments.domain.model.SetUpPaymentInstrumentOptions
import eu.mirivo.client.social.domain.model.SocialProfileInfo

sealed class SignupResult {

    data class Complete(
        val appStartState: AppStartState,
        val authInfo: AuthInfo,
        val setupPaymentOptionsConfig: SetUpPaymentInstrumentOptions?,
    ) : SignupResult()

    /**
     * Unlike Complete, authInfo may be null here, so consumers must handle its absence.
     */
    data class PendingInfo(
        val pendingProfileInfo: List<PendingProfileInfo>,
        val authInfo: AuthInfo?,
        val appStartState: AppStartState,
        val setupPaymentOptionsConfig: SetUpPaymentInstrumentOptions?,
    ) : SignupResult()

    /**
     * Carries no AuthInfo, only a masked phone and optional verification config.
     */
    data class AccountMatch(
        val requestedProfile: SocialProfileInfo,
        val appStartState: AppStartState,
        val maskedPhone: String,
        val phoneVerificationConfig: PhoneVerificationConfig?,
    ) : SignupResult()
}
