package eu.mirivo.chat.client

import kotlinx.coroutines.CoroutineScope

/**
 * Opens chats on the one chat client, connecting it first when needed, and lets it go on logout.
 * A chat manager's writer runs on the given coroutine scope.
 */
interface ChatClientManager {
    suspend fun openChat(chatId: String, coroutineScope: CoroutineScope): DefaultChatManager
    fun dispose()
}
