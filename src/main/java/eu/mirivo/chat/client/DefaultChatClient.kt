/*
 * Gives the chat kit a client whose Koin scope is lateinit, so initialize must run before connect,
 * openChat or close touch it. The manager side gets the client, connects it, then opens chats on
 * it. openChat records the chat id as active before it returns the manager. close disconnects the
 * engine before it closes the scope that engine came from.
 */
package eu.mirivo.chat.client

import co.touchlab.kermit.Logger
import eu.mirivo.chat.data.storage.ActiveChatIdStorage
import eu.mirivo.chat.di.ChatKitScopeComponent
import eu.mirivo.chat.network.engine.MqttChatEngine
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.createScope
import org.koin.core.scope.Scope

/**
 * Owns a Koin scope holding the MQTT engine; each chat it opens gets a manager scope linked to it.
 */
internal class DefaultChatClient(
    private val logger: Logger,
) : InternalChatClient, ChatKitScopeComponent {

    override lateinit var scope: Scope
        private set

    fun initialize() {
        scope = createScope(this)
        logger.d { "Chat client initialized" }
    }

    override suspend fun connect() = scope.get<MqttChatEngine>().connect()

    override fun openChat(chatId: String, coroutineScope: CoroutineScope): DefaultChatManager {
        scope.get<ActiveChatIdStorage>().add(chatId)
        // linkTo lets the manager's own scope resolve definitions held in this client's scope.
        return DefaultChatManager(chatId, coroutineScope).also { it.scope.linkTo(scope) }
    }

    override fun close() {
        scope.get<MqttChatEngine>().disconnect()
        scope.close()
        logger.d { "Chat client closed" }
    }
}
