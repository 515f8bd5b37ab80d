package eu.mirivo.chat.network.engine

import eu.mirivo.chat.network.data.OutgoingEventBase

/**
 * Sends an outgoing event to a chat.
 */
internal interface ChatEventPublisher {
    suspend fun publish(chatId: String, event: OutgoingEventBase)
}
