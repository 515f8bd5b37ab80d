package eu.mirivo.chat.client

import eu.mirivo.chat.data.storage.ActiveChatIdStorage
import eu.mirivo.chat.data.storage.RawMessageStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Clears what a chat client left behind: unread payloads and the ids of the chats it opened.
 */
internal class ChatClientDisposer(
    coroutineContext: CoroutineContext,
    private val rawMessageStorage: RawMessageStorage,
    private val activeChatIdStorage: ActiveChatIdStorage,
) {

    private val coroutineScope = CoroutineScope(coroutineContext)

    fun dispose(): Job = coroutineScope.launch {
        rawMessageStorage.clear()
        activeChatIdStorage.clear()
    }
}
