package eu.mirivo.chat.network.data

import eu.mirivo.chat.data.message.MessageSender
import kotlinx.serialization.Serializable

/**
 * Who wrote an event: an id and an optional display name.
 */
@Serializable
public data class ChatMessageSender(
    val id: String,
    val name: String? = null,
) {
    internal fun toMessageSender(): MessageSender = MessageSender(id = id, name = name)
}
