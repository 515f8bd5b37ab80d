/*
 * Holds the server reply that delivers a replacement passkey configuration under
 * new_passkey_configuration.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.appstate.data.network.model.PasskeyConfigurationResponse

internal class PasskeyAuthConfigExpiredResponse(
    @SerializedName("new_passkey_configuration")
    val config: PasskeyConfigurationResponse
)
