/*
 * Holds the values sent in one request body, each written under the JSON key named by its
 * @SerializedName, so Kotlin property names can change freely while editing a key string changes
 * what the server receives.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.core.data.network.model.FontSize
import eu.mirivo.client.user.domain.model.ExternalLoginProvider

/**
 * Nullable properties may be left without a value, but both lists except installedApps, the nested
 * state and the font size must always be supplied.
 */
class GetAppStateOnStartupRequest(
    @SerializedName("phone_uuid")
    val phoneUuid: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("last_known_state")
    val lastKnownState: LastKnownStateRequest,
    @SerializedName("timezone")
    val timeZone: String?,
    @SerializedName("external_payment_methods")
    val externalPaymentMethods: List<String>,
    @SerializedName("auth_token")
    val authToken: String?,
    @SerializedName("auth_username")
    val authUsername: String?,
    @SerializedName("device_installed_apps")
    val installedApps: List<String>?,
    @SerializedName("supported_external_providers")
    val supportedExternalProviders: List<ExternalLoginProvider>,
    @SerializedName("font_size")
    val fontSize: FontSize
)
