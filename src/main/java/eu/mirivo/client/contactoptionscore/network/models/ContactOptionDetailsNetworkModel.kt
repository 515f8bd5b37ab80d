/*
 * Describes one contact option's details as a polymorphic hierarchy. The JSON "type" field selects
 * the subtype, and each subtype's discriminator comes from ContactOptionNetworkType. Phone options
 * carry a nullable number. Chat carries the conversation id, header details and optional service
 * messages. VoIP carries the provider, the context and the recipient's identity.
 */
package eu.mirivo.client.contactoptionscore.network.models

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
interface ContactOptionDetailsNetworkModel {
    @HierarchySerialization.Subtype(typeDiscriminator = ContactOptionNetworkType.CALL_DRIVER)
    data class CallDriver(
        @SerializedName("phone")
        val phone: String?,
    ) : ContactOptionDetailsNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = ContactOptionNetworkType.CALL_SUPPORT)
    data class CallSupport(
        @SerializedName("phone")
        val phone: String?,
    ) : ContactOptionDetailsNetworkModel

    /**
     * Selected when type is "chat". The nullable type with a null default lets
     * initialServiceMessages be missing from the payload.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = ContactOptionNetworkType.CHAT)
    data class Chat(
        @SerializedName("chat_id")
        val chatId: String,
        @SerializedName("chat_details")
        val chatDetails: Details,
        @SerializedName("initial_service_messages")
        val initialServiceMessages: List<InitialServiceMessage>? = null,
    ) : ContactOptionDetailsNetworkModel {
        data class Details(
            @SerializedName("thumbnail_url")
            val thumbnailUrl: String?,
            @SerializedName("title")
            val title: String,
            @SerializedName("description")
            val description: String?,
            @SerializedName("date")
            val date: Long,
        )

        /**
         * A service message delivered with the chat details. Its body is HTML read from the
         * text_html key, and isSilent defaults to false.
         */
        data class InitialServiceMessage(
            @SerializedName("id")
            val id: String,
            @SerializedName("date")
            val date: Long,
            @SerializedName("text_html")
            val text: String,
            @SerializedName("silent")
            val isSilent: Boolean = false,
        )
    }

    /**
     * Selected when type is "voip". All five fields are non-null, so the payload is expected to
     * include every key.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = ContactOptionNetworkType.VOIP)
    data class Voip(
        @SerializedName("provider")
        val provider: String,
        @SerializedName("context")
        val context: String,
        @SerializedName("recipient_voip_id")
        val recipientId: String,
        @SerializedName("recipient_name")
        val recipientName: String,
        @SerializedName("recipient_picture_url")
        val recipientAvatarUrl: String,
    ) : ContactOptionDetailsNetworkModel
}
