/*
 * Models the server's reply to a sign-up. Only the auth block is non-null. The app, targeting,
 * contact, location, payment set-up, tracking consent and home screen sections are each nullable
 * and may be absent.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.appstate.data.network.model.AppDataResponse
import eu.mirivo.client.appstate.data.network.model.AuthDataResponse
import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.data.network.model.PrivacyConsentsResponse
import eu.mirivo.client.contactoptionscore.network.models.ContactConfigurationsResponseModel
import eu.mirivo.client.core.home.network.HomeScreenContentResponse
import eu.mirivo.client.payments.data.network.model.response.SetUpPaymentInstrumentOptionsResponse
import eu.mirivo.client.targeting.network.Parameters

/**
 * As a data class, its equals, hashCode, toString and copy are derived from all eight properties,
 * so two responses are equal only when every section matches.
 */
data class SignupResponse(
    @SerializedName("auth") val authData: AuthDataResponse,
    @SerializedName("app") val appDataResponse: AppDataResponse?,
    @SerializedName("targeting") val targeting: Parameters?,
    @SerializedName("contact_configurations") val contactConfigurations: ContactConfigurationsResponseModel?,
    @SerializedName("location_config") val getLocationConfigResponse: GetLocationConfigResponse?,
    @SerializedName("setup_payment_instrument_config") val setupPaymentResponse: SetUpPaymentInstrumentOptionsResponse?,
    @SerializedName("tracking_consents") val privacyConsentsResponse: PrivacyConsentsResponse?,
    @SerializedName("home_screen_content") val homeScreenContent: HomeScreenContentResponse?,
)
