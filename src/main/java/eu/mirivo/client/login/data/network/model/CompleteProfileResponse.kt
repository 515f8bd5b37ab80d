/*
 * Holds the server's reply to a profile completion request, read by Gson. Only loginState is
 * declared non-nullable. Every other block, including the list of further required user inputs,
 * may be missing from the JSON and then reads as null. The response is later carried, together
 * with pending-data defaults, inside CompleteProfileResponseMapArgs.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.appstate.data.network.model.AppDataResponse
import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.data.network.model.LoginStateResponse
import eu.mirivo.client.appstate.data.network.model.PrivacyConsentsResponse
import eu.mirivo.client.contactoptionscore.network.models.ContactConfigurationsResponseModel
import eu.mirivo.client.core.home.network.HomeScreenContentResponse
import eu.mirivo.client.payments.data.network.model.response.SetUpPaymentInstrumentOptionsResponse
import eu.mirivo.client.targeting.network.Parameters
import eu.mirivo.client.user.data.network.model.PhoneVerificationConfigResponse

/**
 * Several property names differ from their JSON keys: app maps to appData,
 * setup_payment_instrument_config maps to setupPaymentResponse, and tracking_consents maps to
 * privacyConsentsResponse. Search by the SerializedName value when tracing a server field.
 */
class CompleteProfileResponse(
    @SerializedName("required_user_input")
    val requiredInput: List<RequiredInputResponse>?,
    @SerializedName("login_state")
    val loginState: LoginStateResponse,
    @SerializedName("app")
    val appData: AppDataResponse?,
    @SerializedName("targeting")
    val targeting: Parameters?,
    @SerializedName("contact_configurations")
    val contactConfigurations: ContactConfigurationsResponseModel?,
    @SerializedName("location_config")
    val locationConfig: GetLocationConfigResponse?,
    @SerializedName("setup_payment_instrument_config")
    val setupPaymentResponse: SetUpPaymentInstrumentOptionsResponse?,
    @SerializedName("tracking_consents")
    val privacyConsentsResponse: PrivacyConsentsResponse?,
    @SerializedName("home_screen_content")
    val homeScreenContent: HomeScreenContentResponse?,
    @SerializedName("phone_verification_config")
    val phoneVerificationConfig: PhoneVerificationConfigResponse?,
)
