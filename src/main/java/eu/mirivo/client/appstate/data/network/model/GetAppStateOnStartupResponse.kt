/*
 * Models the server's reply as one object whose properties Gson fills from the matching
 * @SerializedName keys, each section being its own nested response model. Every property is
 * nullable, so a section absent from the JSON stays null and any reader must handle that case. The
 * login_state section is decoded into the LoginStateResponse hierarchy, which picks a concrete
 * subtype by a discriminator value.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.contactoptionscore.network.models.ContactConfigurationsResponseModel
import eu.mirivo.client.core.home.network.HomeScreenContentResponse
import eu.mirivo.client.payments.data.network.model.response.SetUpPaymentInstrumentOptionsResponse
import eu.mirivo.client.targeting.network.Parameters
import eu.mirivo.client.user.data.network.model.PhoneVerificationConfigResponse

/**
 * Declared open so it can be subclassed. Several property names differ from their keys
 * (signupSessionKey reads "signup_session_id", privacyConsentsResponse reads "tracking_consents"),
 * so match against the key strings when comparing with a payload.
 */
open class GetAppStateOnStartupResponse(
    @SerializedName("login_state")
    val loginStateResponse: LoginStateResponse?,

    @SerializedName("app")
    val appDataResponse: AppDataResponse?,

    @SerializedName("targeting")
    val targeting: Parameters?,

    @SerializedName("contact_configurations")
    val contactConfigurations: ContactConfigurationsResponseModel?,

    @SerializedName("location_config")
    val getLocationConfigResponse: GetLocationConfigResponse?,

    @SerializedName("phone_verification_config")
    val phoneVerificationConfigResponse: PhoneVerificationConfigResponse?,

    @SerializedName("normalised_phone_number")
    val normalizedPhoneNumber: String?,

    @SerializedName("signup_session_id")
    val signupSessionKey: String?,

    @SerializedName("signup_banner")
    val signupBannerResponse: SignupBannerResponse?,

    @SerializedName("setup_payment_instrument_config")
    val setupPaymentResponse: SetUpPaymentInstrumentOptionsResponse?,

    @SerializedName("nonce")
    val nonce: String?,

    @SerializedName("passkey_configuration")
    val passkeyConfiguration: PasskeyConfigurationResponse?,

    @SerializedName("tracking_consents")
    val privacyConsentsResponse: PrivacyConsentsResponse?,

    @SerializedName("home_screen_content")
    val homeScreenContent: HomeScreenContentResponse?,

    @SerializedName("startup_image")
    val startupImage: StartupImageResponse?,

    @SerializedName("cross_login")
    val crossLogin: CrossLoginResponse?,

    @SerializedName("signup_disclaimer")
    val signupDisclaimer: String?,
)
