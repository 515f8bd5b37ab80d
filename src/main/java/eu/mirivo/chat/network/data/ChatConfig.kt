package eu.mirivo.chat.network.data

/**
 * The chat kit's configuration: the authenticated user every outgoing event is written as.
 */
public data class ChatConfig(
    val authenticatedUser: ChatMessageSender,
)
