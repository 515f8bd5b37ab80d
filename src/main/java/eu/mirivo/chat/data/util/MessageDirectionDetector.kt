package eu.mirivo.chat.data.util

import eu.mirivo.chat.network.data.ChatConfig
import eu.mirivo.chat.network.data.EventBase

/**
 * An event is outgoing when the authenticated user sent it; events without a sender come from the
 * chat itself and count as incoming.
 */
internal class MessageDirectionDetector(private val config: ChatConfig) {

    fun isOutgoing(event: EventBase): Boolean = event.sender?.id == config.authenticatedUser.id
}
