/*
 * Turns signup and complete-profile network responses into domain results. Both map functions
 * build an AppStartState from the same injected sub-mappers: app data, version, targeting, contact
 * configuration, location config, privacy consents and home screen content. Targeting and location
 * config are tagged with the signup endpoint as their source. The first function always maps auth
 * data and returns a SignupBundle. The second takes auth from the login state, which may not carry
 * any, and then chooses a SignupResult: an existing-account match, a request for more profile
 * fields, or a completed login.
 */
package eu.mirivo.client.login.data.network.mapper

import eu.mirivo.client.appstate.data.network.mapper.AppDataResponseMapper
import eu.mirivo.client.appstate.data.network.mapper.AppVersionResponseMapper
import eu.mirivo.client.appstate.data.network.mapper.AuthDataResponseMapper
import eu.mirivo.client.appstate.data.network.mapper.CommonAppStateMapper
import eu.mirivo.client.appstate.data.network.mapper.LoginStateMapper
import eu.mirivo.client.appstate.data.network.mapper.PhoneVerificationConfigResponseMapper
import eu.mirivo.client.appstate.data.network.mapper.PrivacyConsentsResponseMapper
import eu.mirivo.client.appstate.data.network.model.LoginStateResponse
import eu.mirivo.client.appstate.data.network.model.MatchedUserAuthMethodResponse
import eu.mirivo.client.appstate.domain.model.AppStartState
import eu.mirivo.client.appstate.domain.model.LoginStateBundle
import eu.mirivo.client.appstate.domain.model.authInfo
import eu.mirivo.client.contactoptionscore.network.mappers.ContactConfigurationsResponseMapper
import eu.mirivo.client.core.home.di.HomeCoreComponentProvider
import eu.mirivo.client.core.home.map.HomeScreenContentMapper
import eu.mirivo.client.login.data.network.model.CompleteProfileResponse
import eu.mirivo.client.login.data.network.model.CompleteProfileResponseMapArgs
import eu.mirivo.client.login.data.network.model.RequiredInputResponse
import eu.mirivo.client.login.data.network.model.SignupResponse
import eu.mirivo.client.login.domain.model.FieldValidationError
import eu.mirivo.client.login.domain.model.PendingDataDefaults
import eu.mirivo.client.login.domain.model.PendingProfileInfo
import eu.mirivo.client.login.domain.model.SignupBundle
import eu.mirivo.client.login.domain.model.SignupResult
import eu.mirivo.client.payments.mapper.SetUpPaymentMapper
import eu.mirivo.client.social.domain.model.SocialProfileInfo

import javax.inject.Inject

class SignupResponseMapper @Inject constructor(
    private val versionResponseMapper: AppVersionResponseMapper,
    private val contactConfigurationsMapper: ContactConfigurationsResponseMapper,
    private val phoneConfigurationMapper: PhoneVerificationConfigResponseMapper,
    private val authDataResponseMapper: AuthDataResponseMapper,
    private val commonAppStateMapper: CommonAppStateMapper,
    private val appDataResponseMapper: AppDataResponseMapper,
    private val setupPaymentResponseMapper: SetUpPaymentMapper,
    private val privacyConsentsResponseMapper: PrivacyConsentsResponseMapper,
    private val loginStateMapper: LoginStateMapper,
) {

    /**
     * This is fetched from the static HomeCoreComponentProvider during construction instead of
     * being injected. That provider must therefore already be usable whenever this mapper is
     * created.
     */
    private val homeScreenContentMapper: HomeScreenContentMapper =
        HomeCoreComponentProvider.get().homeScreenContentMapper()

    /**
     * Auth data is mapped first because the auth header built from it is passed into the
     * location-config mapping. Version data is read from inside appDataResponse, so a missing
     * appDataResponse hands null to the version mapper. Payment options, privacy consents and home
     * content stay null when their parts of the response are absent.
     */
    fun map(response: SignupResponse): SignupBundle {
        val contactConfiguration = contactConfigurationsMapper.map(response.contactConfigurations)
        val authData = authDataResponseMapper.map(response.authData)
        val authHeader = commonAppStateMapper.createAuthHeader(authData)
        val mappedAppData = appDataResponseMapper.map(response.appDataResponse)
        val versionData = versionResponseMapper.map(response.appDataResponse?.versionDataResponse)
        val targeting = commonAppStateMapper.mapTargetingResponse(response = response.targeting, source = SOURCE_SIGNUP)
        val startState = AppStartState(
            appMode = mappedAppData,
            versionStateInfo = versionData,
            targetingParams = targeting,
            voipConfig = contactConfiguration.voipConfig,
            chatConfig = contactConfiguration.chatConfig,
            locationConfig = commonAppStateMapper.mapLocationConfig(
                response = response.getLocationConfigResponse,
                authHeader = authHeader,
                source = SOURCE_SIGNUP
            ),
            privacyConsents = response.privacyConsentsResponse?.let(privacyConsentsResponseMapper::map),
            homeScreenContent = response.homeScreenContent?.let(homeScreenContentMapper::map),
        )
        val paymentOptions = response.setupPaymentResponse?.let(setupPaymentResponseMapper::map)

        return SignupBundle(
            appStartState = startState,
            authInfo = authData,
            setupPaymentOptionsConfig = paymentOptions,
        )
    }

    /**
     * The order of the checks in the when decides the result. A matched-user confirmation wins,
     * but only for LoginOrRegister args. Next, any non-empty required input gives PendingInfo,
     * even when the login state is already complete. Only after that does a completed login state
     * give Complete, and anything else throws IllegalStateException. When the login state has no
     * auth info, authHeader is null and the location config is mapped without it.
     */
    @Suppress("NestedBlockDepth")
    internal fun map(from: CompleteProfileResponseMapArgs): SignupResult {
        val response = from.response
        val loginState = loginStateMapper.map(response.loginState)
        val authInfo = loginState.authInfo
        val authHeader = authInfo?.let(commonAppStateMapper::createAuthHeader)
        val contactConfiguration = contactConfigurationsMapper.map(response.contactConfigurations)
        val startState = AppStartState(
            appMode = appDataResponseMapper.map(response.appData),
            versionStateInfo = versionResponseMapper.map(response.appData?.versionDataResponse),
            targetingParams = commonAppStateMapper.mapTargetingResponse(response = response.targeting, source = SOURCE_SIGNUP),
            voipConfig = contactConfiguration.voipConfig,
            chatConfig = contactConfiguration.chatConfig,
            locationConfig = commonAppStateMapper.mapLocationConfig(
                response = response.locationConfig,
                authHeader = authHeader,
                source = SOURCE_SIGNUP
            ),
            privacyConsents = response.privacyConsentsResponse?.let(privacyConsentsResponseMapper::map),
            homeScreenContent = response.homeScreenContent?.let(homeScreenContentMapper::map),
        )

        return when {
            from is CompleteProfileResponseMapArgs.LoginOrRegister && from.response.loginState is LoginStateResponse.MatchedUserConfirmation -> {
                mapMatchedUser(
                    appStartState = startState,
                    profile = from.profile,
                    loginState = from.response.loginState,
                    response = from.response
                )
            }
            // For example, required input listing "email" and "first_name" produces PendingInfo
            // with an Email entry and a Name entry, even if loginState is a CompletedLoginState.
            response.requiredInput.isNullOrEmpty().not() -> {
                SignupResult.PendingInfo(
                    pendingProfileInfo = mapPendingProfileInfo(response.requiredInput, from.pendingDataDefaults),
                    authInfo = loginState.authInfo,
                    appStartState = startState,
                    setupPaymentOptionsConfig = response.setupPaymentResponse?.let(setupPaymentResponseMapper::map),
                )
            }
            loginState is LoginStateBundle.CompletedLoginState -> {
                SignupResult.Complete(
                    startState,
                    loginState.authInfo,
                    response.setupPaymentResponse?.let(setupPaymentResponseMapper::map)
                )
            }
            else -> {
                error("Invalid signup result")
            }
        }
    }

    /**
     * Only the matched user's first auth method is used, and it is cast to Phone. An empty method
     * list makes first() throw NoSuchElementException, and a non-phone first method makes the cast
     * throw ClassCastException. The verification config stays null when the response has none.
     */
    private fun mapMatchedUser(
        appStartState: AppStartState,
        profile: SocialProfileInfo,
        loginState: LoginStateResponse.MatchedUserConfirmation,
        response: CompleteProfileResponse,
    ): SignupResult {
        val method = loginState.matchedUser.authMethods.first() as MatchedUserAuthMethodResponse.Phone

        return SignupResult.AccountMatch(
            requestedProfile = profile,
            appStartState = appStartState,
            maskedPhone = method.maskedPhone,
            phoneVerificationConfig = response.phoneVerificationConfig?.let(phoneConfigurationMapper::map),
        )
    }

    /**
     * Both name fields start from the defaults with no error text. A matching input only replaces
     * that field's error text, a repeated type keeps the later text, and unknown types are
     * ignored. The Name entry is always returned. The Email entry appears, first in the list, only
     * when "email" is among the inputs. For example, a single last_name input with error "x" gives
     * one Name entry: first name set to its default with a null error, last name set to its
     * default with error "x".
     */
    private fun mapPendingProfileInfo(
        requiredInput: List<RequiredInputResponse>?,
        defaults: PendingDataDefaults,
    ): List<PendingProfileInfo> {
        if (requiredInput.isNullOrEmpty()) {
            return emptyList()
        }

        var nameFirstError = FieldValidationError(defaults.firstName, null)
        var nameLastError = FieldValidationError(defaults.lastName, null)
        var email: PendingProfileInfo.Email? = null
        requiredInput.forEach {
            when (it.type) {
                REQUIRED_INPUT_FIRST_NAME -> nameFirstError = nameFirstError.copy(errorText = it.errorText)
                REQUIRED_INPUT_LAST_NAME -> nameLastError = nameLastError.copy(errorText = it.errorText)
                REQUIRED_INPUT_EMAIL -> {
                    email = PendingProfileInfo.Email(FieldValidationError(defaults.email, it.errorText))
                }
            }
        }
        return listOfNotNull(
            email,
            PendingProfileInfo.Name(firstName = nameFirstError, lastName = nameLastError)
        )
    }

    @Deprecated(
        message = "Temporary value while code is not cleaned up",
    )
    /**
     * The first three keys are compared with RequiredInputResponse.type. The source tag is passed
     * to both targeting and location-config mapping.
     */
    private companion object {
        const val REQUIRED_INPUT_FIRST_NAME = "first_name"
        const val REQUIRED_INPUT_LAST_NAME = "last_name"
        const val REQUIRED_INPUT_EMAIL = "email"

        const val SOURCE_SIGNUP = "user/v2/signup"
    }
}
