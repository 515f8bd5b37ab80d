/*
 * Chat settings that Gson maps from snake_case JSON keys.
 */
package eu.mirivo.client.contactoptionscore.data.models

import com.google.gson.annotations.SerializedName

class ChatClientConfig(
    @SerializedName("connect_eagerly")
    val connectEagerly: Boolean,
    @SerializedName("chat_sdk_tier1_enabled")
    val chatSdkExperimentEnabled: Boolean = false,
) : ContactConfig() {
    companion object {
        /**
         * Builds an instance with both flags false.
         */
        fun empty() = ChatClientConfig(false, false)
    }
}
