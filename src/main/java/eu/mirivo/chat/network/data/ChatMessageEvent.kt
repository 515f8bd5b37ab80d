package eu.mirivo.chat.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A text message in the chat, from either side; "message" is its type discriminator.
 */
@SerialName("message")
@Serializable
public data class ChatMessageEvent(
    override val id: String,
    override val date: Long,
    val text: String,
    override val sender: ChatMessageSender? = null,
    val translation: TranslationInfoNet? = null,
) : EventBase()
