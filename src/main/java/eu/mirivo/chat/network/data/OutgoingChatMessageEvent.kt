/*
 * Outgoing chat message event with an id, the text and optional speech-to-text details that
 * default to null.
 */
package eu.mirivo.chat.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "message" tags this subtype of OutgoingEventBase.
 */
@SerialName("message")
@Serializable
internal data class OutgoingChatMessageEvent(
    override val id: String,
    val text: String,
    @SerialName("speech_to_text_info")
    val speechToTextInfo: SpeechToTextInfoNet? = null,
): OutgoingEventBase()
