package eu.mirivo.chat.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the chat allows the user to send; both default to false when absent.
 */
@Serializable
public data class ChatFeaturesNet(
    @SerialName("can_send_images")
    val canSendImages: Boolean = false,
    @SerialName("can_send_speech_to_text")
    val canSendSpeechToText: Boolean = false,
)
