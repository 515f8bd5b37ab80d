/*
 * Carries the body of a login made with an external provider's token; Gson writes each property
 * under the snake_case key given by its @SerializedName annotation.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.appstate.data.network.model.LastKnownStateRequest
import eu.mirivo.client.core.data.network.model.FontSize
import eu.mirivo.client.user.domain.model.ExternalLoginProvider

/**
 * Every property is non-null, so a Kotlin caller always sends all six keys.
 */
class LoginExternalRequest(
    @SerializedName("provider")
    val provider: ExternalLoginProvider,
    @SerializedName("token")
    val token: String,
    @SerializedName("phone_uuid")
    val phoneUuid: String,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("last_known_state")
    val lastKnownState: LastKnownStateRequest,
    @SerializedName("font_size")
    val fontSize: FontSize
)
