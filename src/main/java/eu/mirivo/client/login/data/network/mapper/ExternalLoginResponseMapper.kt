/*
 * Converts an external login response into an ExternalLoginBundle: the auth info plus an
 * AppStartState. The start state is built from the app data, version, targeting, contact,
 * location, privacy and home screen parts of the response. Each part goes through its own injected
 * mapper, with CommonAppStateMapper handling targeting, the auth header and location config. The
 * auth data is mapped first because the header derived from it is needed to map the location
 * config.
 */
package eu.mirivo.client.login.data.network.mapper

import eu.mirivo.client.appstate.data.network.mapper.AppDataResponseMapper
import eu.mirivo.client.appstate.data.network.mapper.AppVersionResponseMapper
import eu.mirivo.client.appstate.data.network.mapper.AuthDataResponseMapper
import eu.mirivo.client.appstate.data.network.mapper.CommonAppStateMapper
import eu.mirivo.client.appstate.data.network.mapper.PrivacyConsentsResponseMapper
import eu.mirivo.client.appstate.domain.model.AppStartState
import eu.mirivo.client.contactoptionscore.network.mappers.ContactConfigurationsResponseMapper
import eu.mirivo.client.core.home.di.HomeCoreComponentProvider
import eu.mirivo.client.login.data.network.model.ExternalLoginResponse
import eu.mirivo.client.login.domain.model.ExternalLoginBundle

import javax.inject.Inject

class ExternalLoginResponseMapper @Inject constructor(
    private val versionResponseMapper: AppVersionResponseMapper,
    private val contactConfigurationsMapper: ContactConfigurationsResponseMapper,
    private val authDataResponseMapper: AuthDataResponseMapper,
    private val commonAppStateMapper: CommonAppStateMapper,
    private val appDataResponseMapper: AppDataResponseMapper,
    private val privacyConsentsResponseMapper: PrivacyConsentsResponseMapper,
) {
    /**
     * Taken from HomeCoreComponentProvider at construction instead of being injected, so it is
     * resolved once per mapper instance.
     */
    private val homeScreenContentMapper = HomeCoreComponentProvider.get().homeScreenContentMapper()

    fun map(response: ExternalLoginResponse): ExternalLoginBundle {
        // Mapped once, then split into the VoIP and chat configs below.
        val contactConfigurations = contactConfigurationsMapper.map(response.contactConfigurations)
        val authInfo = authDataResponseMapper.map(response.authData)
        val authHeader = commonAppStateMapper.createAuthHeader(authInfo)

        val appMode = appDataResponseMapper.map(response.appDataResponse)
        // The safe call passes null to the version mapper when appDataResponse is absent.
        val version = versionResponseMapper.map(response.appDataResponse?.versionDataResponse)
        // SOURCE_EXTERNAL_LOGIN names this endpoint to the targeting and location mappers.
        val targetParameters = commonAppStateMapper.mapTargetingResponse(
            response = response.targeting,
            source = SOURCE_EXTERNAL_LOGIN,
        )
        val voipClientConfig = contactConfigurations.voipConfig
        val chatClientConfig = contactConfigurations.chatConfig
        val serviceAvailabilityInfo = commonAppStateMapper.mapLocationConfig(
            response = response.getLocationConfigResponse,
            authHeader = authHeader,
            source = SOURCE_EXTERNAL_LOGIN,
        )
        // Privacy consents and home screen content stay null when the response omits them, and
        // their mappers are then not called.
        val privacyConsents = response.privacyConsentsResponse?.let { privacyConsentsResponseMapper.map(it) }

        val homeScreenContent = response.homeScreenContent?.run { homeScreenContentMapper.map(this) }

        return ExternalLoginBundle(
            appStartState = AppStartState(
                appMode = appMode,
                versionStateInfo = version,
                targetingParams = targetParameters,
                voipConfig = voipClientConfig,
                chatConfig = chatClientConfig,
                locationConfig = serviceAvailabilityInfo,
                privacyConsents = privacyConsents,
                homeScreenContent = homeScreenContent,
            ),
            authInfo = authInfo,
        )
    }

    companion object {
        private const val SOURCE_EXTERNAL_LOGIN = "profile/externalProvider/login/v2"
    }
}
