/*
 * Holds the reply to an external login or registration, read by Gson. Only authData is declared
 * non-nullable. The app data, targeting, contact, location, consent and home-screen blocks may
 * each be missing and then read as null.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.appstate.data.network.model.AppDataResponse
import eu.mirivo.client.appstate.data.network.model.AuthDataResponse
import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.data.network.model.PrivacyConsentsResponse
import eu.mirivo.client.contactoptionscore.network.models.ContactConfigurationsResponseModel
import eu.mirivo.client.core.home.network.HomeScreenContentResponse
import eu.mirivo.client.targeting.network.Parameters

/**
 * Several property names differ from their JSON keys, for example app maps to appDataResponse and
 * location_config maps to getLocationConfigResponse.
 */
class ExternalLoginResponse(
    @SerializedName("auth")
    val authData: AuthDataResponse,
    @SerializedName("app")
    val appDataResponse: AppDataResponse?,
    @SerializedName("targeting")
    val targeting: Parameters?,
    @SerializedName("contact_configurations")
    val contactConfigurations: ContactConfigurationsResponseModel?,
    @SerializedName("location_config")
    val getLocationConfigResponse: GetLocationConfigResponse?,
    @SerializedName("tracking_consents")
    val privacyConsentsResponse: PrivacyConsentsResponse?,
    @SerializedName("home_screen_content")
    val homeScreenContent: HomeScreenContentResponse?
)
