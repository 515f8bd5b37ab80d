package eu.mirivo.chat.client

import eu.mirivo.chat.di.ChatKitScopeComponent
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.createScope
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * One open chat: its scope holds the chat's observer and writer, both keyed by the chat id.
 */
class DefaultChatManager internal constructor(
    private val chatId: String,
    private val coroutineScope: CoroutineScope,
) : ChatKitScopeComponent {

    override val scope: Scope by lazy { createScope(this) }

    val observer: ChatObserver get() = scope.get { parametersOf(chatId) }

    val writer: ChatWriter get() = scope.get { parametersOf(chatId, coroutineScope) }

    fun close() {
        scope.get<ChatNotificationManager>().setChatClosed(chatId)
        scope.close()
    }
}
