package eu.mirivo.chat.data.message

/**
 * The author of the messages this client sends.
 */
internal data class MessageSender(
    val id: String,
    val name: String?,
)
