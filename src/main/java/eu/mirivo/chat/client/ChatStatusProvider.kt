package eu.mirivo.chat.client

import eu.mirivo.chat.network.data.ChatFeaturesNet
import eu.mirivo.chat.network.data.StartChatEvent

/**
 * Tells from the observed events whether the chat has started and what it allows.
 */
internal class ChatStatusProvider(private val chatObserver: ChatObserver) {

    private val startEvent: StartChatEvent?
        get() = chatObserver.events.value.filterIsInstance<StartChatEvent>().lastOrNull()

    val isStarted: Boolean get() = startEvent != null

    val features: ChatFeaturesNet get() = startEvent?.features ?: ChatFeaturesNet()
}
