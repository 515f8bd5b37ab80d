/*
 * Sinch VoIP credentials that Gson maps from snake_case keys, with a fixed provider name.
 */
package eu.mirivo.client.contactoptionscore.data.models

import com.google.gson.annotations.SerializedName

class SinchClientConfig(
    @SerializedName("app_key")
    val appKey: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("access_token")
    val accessToken: String,
) : VoipClientConfig() {
    override val provider: String
        get() = "sinch"

    companion object {
        /**
         * Builds an instance with all three strings empty.
         */
        fun empty() = SinchClientConfig("", "", "")
    }
}
