/*
 * Represents an app state response for an account switch: every startup app state section plus an
 * optional auth block. The class extends GetAppStateOnStartupResponse and forwards each of its
 * other constructor arguments to the parent by name, unchanged, so those sections are stored and
 * keyed there. Every parameter is nullable, so any section, auth included, may be absent from a
 * given response.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.contactoptionscore.network.models.ContactConfigurationsResponseModel
import eu.mirivo.client.core.home.network.HomeScreenContentResponse
import eu.mirivo.client.payments.data.network.model.response.SetUpPaymentInstrumentOptionsResponse
import eu.mirivo.client.targeting.network.Parameters
import eu.mirivo.client.user.data.network.model.PhoneVerificationConfigResponse

/**
 * Only authData is declared as a property here; the remaining parameters are plain arguments that
 * exist only to be passed to the parent constructor.
 */
public class SwitchAccountAppStateNetworkModel(
    @SerializedName("auth") val authData: AuthDataResponse?,
    loginStateResponse: LoginStateResponse?,
    appDataResponse: AppDataResponse?,
    targeting: Parameters?,
    contactConfigurations: ContactConfigurationsResponseModel?,
    getLocationConfigResponse: GetLocationConfigResponse?,
    phoneVerificationConfigResponse: PhoneVerificationConfigResponse?,
    normalizedPhoneNumber: String?,
    signupSessionKey: String?,
    signupBannerResponse: SignupBannerResponse?,
    setupPaymentResponse: SetUpPaymentInstrumentOptionsResponse?,
    nonce: String?,
    passkeyConfiguration: PasskeyConfigurationResponse?,
    privacyConsentsResponse: PrivacyConsentsResponse?,
    homeScreenContent: HomeScreenContentResponse?,
    startupImage: StartupImageResponse?,
    crossLogin: CrossLoginResponse?,
    signupDisclaimer: String?,
) : GetAppStateOnStartupResponse(
    loginStateResponse = loginStateResponse,
    appDataResponse = appDataResponse,
    targeting = targeting,
    contactConfigurations = contactConfigurations,
    getLocationConfigResponse = getLocationConfigResponse,
    phoneVerificationConfigResponse = phoneVerificationConfigResponse,
    normalizedPhoneNumber = normalizedPhoneNumber,
    signupSessionKey = signupSessionKey,
    signupBannerResponse = signupBannerResponse,
    setupPaymentResponse = setupPaymentResponse,
    nonce = nonce,
    passkeyConfiguration = passkeyConfiguration,
    privacyConsentsResponse = privacyConsentsResponse,
    homeScreenContent = homeScreenContent,
    startupImage = startupImage,
    crossLogin = crossLogin,
    signupDisclaimer = signupDisclaimer,
)
