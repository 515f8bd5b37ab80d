/*
 * Wraps the AppStartState together with optional login, phone verification, signup, payment setup,
 * passkey, startup image and cross-login data.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.payments.domain.model.SetUpPaymentInstrumentOptions

/**
 * Only appStartState is non-null, so callers must handle every other field being absent.
 */
data class AppStateOnStartupBundle(
    val appStartState: AppStartState,
    val loginStateBundle: LoginStateBundle?,
    val phoneVerificationConfig: PhoneVerificationConfig?,
    val normalizedPhoneNumber: String?,
    val signupSessionKey: String?,
    val signupBannerModel: SignupBannerModel?,
    val setupPaymentOptionsConfig: SetUpPaymentInstrumentOptions?,
    val nonce: String?,
    val passkeyConfiguration: PasskeyConfiguration?,
    val startupImage: StartupImage?,
    val signupDisclaimer: String?,
    val crossLogin: CrossLoginResult?,
)
