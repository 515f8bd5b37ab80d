/*
 * Declares the bindings that live inside a DefaultChatClient scope: the MQTT engine that publishes
 * outgoing events and stores the incoming ones. A chat manager scope is linked to its client's
 * scope, so its writer resolves the engine as its publisher; the manager scope's bindings come with
 * this module.
 */
package eu.mirivo.chat.di

import eu.mirivo.chat.client.DefaultChatClient
import eu.mirivo.chat.network.engine.ChatEventPublisher
import eu.mirivo.chat.network.engine.MqttChatEngine
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

internal val chatClientScopeModule = module {
    includes(chatManagerScopeModule)

    scope<DefaultChatClient> {
        scoped {
            MqttChatEngine(
                settings = get(),
                eventStorage = get(),
                rawMessageStorage = get(),
                activeChatIdStorage = get(),
                coroutineScope = get(named(CoroutineScopeType.CHAT_KIT)),
                logger = get { parametersOf("MqttChatEngine") },
            )
        } bind ChatEventPublisher::class
    }
}
