package eu.mirivo.chat.network.data

import kotlinx.serialization.Serializable

/**
 * An event the chat backend sends, told apart by its "type" discriminator.
 */
@Serializable
public sealed class EventBase {
    public abstract val id: String
    public abstract val date: Long
    public abstract val sender: ChatMessageSender?
}
