package eu.mirivo.chat.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Marks an outgoing message as dictated: the language it was recognised in.
 */
@Serializable
public data class SpeechToTextInfoNet(
    @SerialName("language")
    val language: String,
)
