/*
 * Guards the one client with a mutex. getClient and openChat take the client from Koin and connect
 * it under the lock. dispose closes and drops the client under the same lock, then waits for the
 * stored chat data to be cleared. dispose returns at once, because its work runs on the manager's
 * coroutine scope.
 */
package eu.mirivo.chat.client

import co.touchlab.kermit.Logger
import eu.mirivo.chat.ChatCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Makes and connects one chat client when first asked; dispose closes it and clears the stored
 * chat data, and the next request makes a new one.
 */
internal class DefaultChatClientManager(
    private val disposer: ChatClientDisposer,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
) : InternalChatClientManager, KoinComponent {

    /**
     * Resolves from ChatCore's Koin, so ChatCore.initialize must have run before getClient.
     */
    override fun getKoin() = ChatCore.koin

    private val mutex = Mutex()
    private var client: InternalChatClient? = null

    override suspend fun getClient(): InternalChatClient = mutex.withLock {
        // The client is stored only after connect returns. If connect throws, nothing is kept, and
        // the next call tries a fresh client.
        client ?: get<InternalChatClient>().also {
            it.connect()
            client = it
            logger.d { "Chat client connected" }
        }
    }

    override suspend fun openChat(chatId: String, coroutineScope: CoroutineScope): DefaultChatManager =
        getClient().openChat(chatId, coroutineScope)

    override fun dispose() {
        coroutineScope.launch {
            mutex.withLock {
                client?.close()
                client = null
            }
            disposer.dispose().join()
            logger.d { "Chat client disposed" }
        }
    }
}
