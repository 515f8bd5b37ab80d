/*
 * Carries the app start state and auth info returned by a signup, plus payment setup options that
 * may be null.
 */
package eu.mirivo.client.login.domain.model

import eu.mirivo.client.appstate.domain.model.AppStartState
import eu.mirivo.client.appstate.domain.model.AuthInfo
import eu.mirivo.client.payments.domain.model.SetUpPaymentInstrumentOptions

class SignupBundle(
    val appStartState: AppStartState,
    val authInfo: AuthInfo,
    val setupPaymentOptionsConfig: SetUpPaymentInstrumentOptions?,
)
