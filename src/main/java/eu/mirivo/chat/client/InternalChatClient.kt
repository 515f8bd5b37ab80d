package eu.mirivo.chat.client

import kotlinx.coroutines.CoroutineScope

/**
 * A connection to the chat backend that opens chat managers.
 */
internal interface InternalChatClient {
    suspend fun connect()
    fun openChat(chatId: String, coroutineScope: CoroutineScope): DefaultChatManager
    fun close()
}
