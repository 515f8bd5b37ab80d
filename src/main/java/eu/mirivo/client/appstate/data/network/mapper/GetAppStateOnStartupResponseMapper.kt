/*
 * Turns the backend's startup app-state payload, or the payload returned after switching account,
 * into the domain AppStateOnStartupBundle the client uses to start. Both map overloads follow the
 * same path: they first resolve login data and an auth header, then build AppStartState from app
 * data, version, targeting, contact configs, location config, consents and home content, and
 * finally wrap it with the optional signup, payment, passkey and cross-login sections. Each nested
 * part goes to its own injected mapper, and a section that is absent in the response comes out as
 * null.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetAppStateOnStartupResponse
import eu.mirivo.client.appstate.data.network.model.PasskeyConfigurationResponse
import eu.mirivo.client.appstate.data.network.model.SwitchAccountAppStateNetworkModel
import eu.mirivo.client.appstate.domain.model.AppStartState
import eu.mirivo.client.appstate.domain.model.AppStateOnStartupBundle
import eu.mirivo.client.appstate.domain.model.LoginStateBundle
import eu.mirivo.client.appstate.domain.model.authInfo
import eu.mirivo.client.appstate.domain.model.PasskeyConfiguration
import eu.mirivo.client.contactoptionscore.network.mappers.ContactConfigurationsResponseMapper
import eu.mirivo.client.core.home.di.HomeCoreComponentProvider
import eu.mirivo.client.core.home.map.HomeScreenContentMapper
import eu.mirivo.client.payments.mapper.SetUpPaymentMapper

import javax.inject.Inject

/**
 * Stateless apart from its collaborators, so one instance can map any number of responses; both
 * overloads share every mapper.
 */
class GetAppStateOnStartupResponseMapper @Inject constructor(
    private val versionResponseMapper: AppVersionResponseMapper,
    private val contactConfigurationsMapper: ContactConfigurationsResponseMapper,
    private val commonAppStateMapper: CommonAppStateMapper,
    private val appDataResponseMapper: AppDataResponseMapper,
    private val signupBannerMapper: SignupBannerMapper,
    private val phoneVerificationConfigResponseMapper: PhoneVerificationConfigResponseMapper,
    private val startupImageMapper: StartupImageMapper,
    private val setupPaymentResponseMapper: SetUpPaymentMapper,
    private val privacyConsentsResponseMapper: PrivacyConsentsResponseMapper,
    private val crossLoginMapper: CrossLoginMapper,
    private val loginStateMapper: LoginStateMapper,
    private val authDataResponseMapper: AuthDataResponseMapper,
) {

    /**
     * Obtained from the home core component when this mapper is constructed rather than through
     * the injected constructor, so that component must already be available when this class is
     * created.
     */
    private val homeScreenContentMapper: HomeScreenContentMapper = HomeCoreComponentProvider.get().homeScreenContentMapper()

    /**
     * Maps the startup response; the login state is mapped before AppStartState because the
     * location config mapping needs the auth header derived from it.
     */
    fun map(response: GetAppStateOnStartupResponse): AppStateOnStartupBundle {
        val contactConfigurationsParameters = contactConfigurationsMapper.map(response.contactConfigurations)

        // The login state is null when the response has no loginStateResponse, and no auth header
        // is then built.
        val loginStateBundle = response.loginStateResponse?.let { loginStateMapper.map(it) }
        // A header is created only when the mapped bundle exposes authInfo, so a bundle without it
        // yields a null header passed to the location mapping.
        val authHeader = loginStateBundle?.authInfo?.let { commonAppStateMapper.createAuthHeader(it) }

        val appMode = appDataResponseMapper.map(response.appDataResponse)
        // appDataResponse may be null, in which case the version mapper receives null.
        val appVersion = versionResponseMapper.map(response.appDataResponse?.versionDataResponse)
        val targetingParameters = commonAppStateMapper.mapTargetingResponse(
            response = response.targeting,
            source = SOURCE_GET_APP_STATE
        )
        // Contact configurations are mapped once, and their voip and chat parts are split into
        // separate fields here.
        val appStartState = AppStartState(
            appMode = appMode,
            versionStateInfo = appVersion,
            targetingParams = targetingParameters,
            voipConfig = contactConfigurationsParameters.voipConfig,
            chatConfig = contactConfigurationsParameters.chatConfig,
            locationConfig = commonAppStateMapper.mapLocationConfig(
                response = response.getLocationConfigResponse,
                authHeader = authHeader,
                source = SOURCE_GET_APP_STATE
            ),
            privacyConsents = response.privacyConsentsResponse?.let { privacyConsentsResponseMapper.map(it) },
            homeScreenContent = response.homeScreenContent?.let { homeScreenContentMapper.map(it) }
        )
        // Optional sections are mapped only when present; plain values such as nonce,
        // signupSessionKey and signupDisclaimer are copied through unchanged.
        return AppStateOnStartupBundle(
            appStartState = appStartState,
            loginStateBundle = loginStateBundle,
            phoneVerificationConfig = response.phoneVerificationConfigResponse?.let {
                phoneVerificationConfigResponseMapper.map(
                    it
                )
            },
            normalizedPhoneNumber = response.normalizedPhoneNumber,
            signupSessionKey = response.signupSessionKey,
            signupBannerModel = response.signupBannerResponse?.let { signupBannerMapper.map(it) },
            setupPaymentOptionsConfig = response.setupPaymentResponse?.let { setupPaymentResponseMapper.map(it) },
            nonce = response.nonce,
            passkeyConfiguration = mapPasskeyConfiguration(response.passkeyConfiguration),
            startupImage = response.startupImage?.let { startupImageMapper.map(it) },
            signupDisclaimer = response.signupDisclaimer,
            crossLogin = response.crossLogin?.let { crossLoginMapper.map(it) },
        )
    }

    /**
     * Switch-account variant: it produces the same bundle shape, but its login data comes from
     * authData instead of a login-state response.
     */
    fun map(response: SwitchAccountAppStateNetworkModel): AppStateOnStartupBundle {
        val contactConfigurationsParameters = contactConfigurationsMapper.map(response.contactConfigurations)

        val authInfo = response.authData?.let { authDataResponseMapper.map(it) }
        // The header is built straight from the mapped auth data, with no authInfo lookup as in
        // the startup overload.
        val authHeader = authInfo?.let { commonAppStateMapper.createAuthHeader(it) }

        val appMode = appDataResponseMapper.map(response.appDataResponse)
        val appVersion = versionResponseMapper.map(response.appDataResponse?.versionDataResponse)
        val targetingParameters = commonAppStateMapper.mapTargetingResponse(
            response = response.targeting,
            source = SOURCE_GET_APP_STATE,
        )
        val appStartState = AppStartState(
            appMode = appMode,
            versionStateInfo = appVersion,
            targetingParams = targetingParameters,
            voipConfig = contactConfigurationsParameters.voipConfig,
            chatConfig = contactConfigurationsParameters.chatConfig,
            locationConfig = commonAppStateMapper.mapLocationConfig(
                response = response.getLocationConfigResponse,
                authHeader = authHeader,
                source = SOURCE_GET_APP_STATE
            ),
            privacyConsents = response.privacyConsentsResponse?.let { privacyConsentsResponseMapper.map(it) },
            homeScreenContent = response.homeScreenContent?.let { homeScreenContentMapper.map(it) }
        )
        return AppStateOnStartupBundle(
            appStartState = appStartState,
            loginStateBundle = authInfo?.let { LoginStateBundle.CompletedLoginState(it) },
            phoneVerificationConfig = response.phoneVerificationConfigResponse?.let {
                phoneVerificationConfigResponseMapper.map(it)
            },
            normalizedPhoneNumber = response.normalizedPhoneNumber,
            signupSessionKey = response.signupSessionKey,
            signupBannerModel = response.signupBannerResponse?.let { signupBannerMapper.map(it) },
            setupPaymentOptionsConfig = response.setupPaymentResponse?.let { setupPaymentResponseMapper.map(it) },
            nonce = response.nonce,
            passkeyConfiguration = mapPasskeyConfiguration(response.passkeyConfiguration),
            startupImage = response.startupImage?.let { startupImageMapper.map(it) },
            signupDisclaimer = response.signupDisclaimer,
            crossLogin = response.crossLogin?.let { crossLoginMapper.map(it) },
        )
    }

    /**
     * Returns null for a null input; otherwise the fields are copied one to one.
     */
    fun mapPasskeyConfiguration(from: PasskeyConfigurationResponse?): PasskeyConfiguration? {
        return from?.let {
            PasskeyConfiguration(
                challenge = from.challenge,
                rpId = it.rpId,
                userVerification = from.userVerification,
                timeoutMillis = from.timeoutMillis,
            )
        }
    }

    private companion object {
        /**
         * Source tag passed to both targeting and location config mapping by both overloads,
         * including the switch-account path.
         */
        const val SOURCE_GET_APP_STATE = "mobility/appState/get"
    }
}
