/*
 * Models the per-channel configuration items in the contact configuration response. A sealed base
 * holds the serialized type tag. One subclass carries the VoIP call credentials, and another
 * carries the chat connection flags.
 */
package eu.mirivo.client.contactoptionscore.network.models

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.SkipGsonVerification

@SkipGsonVerification
sealed class ContactConfigItemResponseModel {
    /**
     * Every subclass shares this field, which is read from the JSON "type" key together with that
     * subclass's own fields.
     */
    @SerializedName("type")
    val type: String = ""

    @SkipGsonVerification
    class Sinch(
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("application_key")
        val appKey: String,
        @SerializedName("voip_id")
        val userId: String,
        @SerializedName("provider")
        val provider: String,
    ) : ContactConfigItemResponseModel()

    @SkipGsonVerification
    class Chat(
        @SerializedName("connect_eagerly")
        val connectEagerly: Boolean = false,
        @SerializedName("chat_sdk_tier1_enabled")
        val chatSdkExperimentEnabled: Boolean = false
    ) : ContactConfigItemResponseModel()
}
