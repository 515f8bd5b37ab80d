/*
 * Builds a standalone Koin application for the chat library. initKoin combines the caller's
 * module, the platform module and a core module. The core module wires the chat client manager,
 * chat clients, MQTT settings and helpers on top of the included http, dispatcher, storage and
 * client-scope modules. Several definitions run on the MQTT dispatcher under a SupervisorJob, so
 * one failed child coroutine does not cancel its siblings.
 */
package eu.mirivo.chat.di

import co.touchlab.kermit.Logger
import eu.mirivo.chat.client.ChatClientDisposer
import eu.mirivo.chat.client.ChatClientManager
import eu.mirivo.chat.client.ChatNotificationManager
import eu.mirivo.chat.client.ChatPushParser
import eu.mirivo.chat.client.DefaultChatClient
import eu.mirivo.chat.client.DefaultChatClientManager
import eu.mirivo.chat.client.InternalChatClient
import eu.mirivo.chat.client.InternalChatClientManager
import eu.mirivo.chat.data.util.MessageDirectionDetector
import eu.mirivo.chat.logger.KoinLogger
import eu.mirivo.chat.network.engine.MqttSettings
import eu.mirivo.chat.util.AppStateObserver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.bind
import org.koin.dsl.koinApplication
import org.koin.dsl.module

fun initKoin(appModule: Module): KoinApplication {
    val appDeclaration: KoinAppDeclaration = {
        logger(KoinLogger(level = Level.NONE))
        modules(appModule, KoinAndroid.platformModule, coreModule)
    }
    // koinApplication builds an instance that is not registered globally, so callers must keep the
    // returned application to resolve anything from it.
    return koinApplication(appDeclaration = appDeclaration)
}

private val coreModule = module {

    includes(
        httpModule,
        dispatcherModule,
        storageModule,
        chatClientScopeModule
    )

    single(named(CoroutineScopeType.CHAT_KIT)) {
        CoroutineScope(SupervisorJob() + get<CoroutineDispatcher>(named(DispatcherType.MQTT)))
    }

    single {
        ChatNotificationManager()
    } bind ChatNotificationManager::class

    single<InternalChatClientManager> {
        // The disposer gets its own SupervisorJob on the MQTT dispatcher, separate from the
        // CHAT_KIT scope, so cancelling one does not cancel the other.
        DefaultChatClientManager(
            disposer = ChatClientDisposer(
                coroutineContext = SupervisorJob() + get<CoroutineDispatcher>(named(DispatcherType.MQTT)),
                rawMessageStorage = get(),
                activeChatIdStorage = get()
            ),
            coroutineScope = get(named(CoroutineScopeType.CHAT_KIT)),
            logger = get { parametersOf("ChatClientManager") }
        )
    } bind ChatClientManager::class

    // As a factory, every request builds a new client and calls initialize before handing it out.
    factory<InternalChatClient> {
        val logger = get<Logger> { parametersOf("ChatClient") }
        DefaultChatClient(
            logger = logger,
        ).apply { initialize() }
    }

    single {
        MqttSettings(connectionSettings = get())
    }

    // Registers chatConfig from the shared MqttSettings under its own type so other definitions
    // can inject it directly.
    single {
        get<MqttSettings>().chatConfig
    }

    factory {
        MessageDirectionDetector(config = get())
    }

    factory {
        ChatPushParser(logger = get { parametersOf("ChatPushParser") })
    }

    single {
        // This observer runs on the MAIN dispatcher, unlike the MQTT-bound scopes above.
        AppStateObserver(
            coroutineScope = CoroutineScope(
                SupervisorJob() + get<CoroutineDispatcher>(
                    named(DispatcherType.MAIN)
                )
            ),
            logger = get { parametersOf("AppStateObserver") }
        )
    }
}

/**
 * Spreads the varargs into parametersOf, so getWith<Logger>("ChatClient") resolves the same as get
 * { parametersOf("ChatClient") }.
 */
inline fun <reified T> Scope.getWith(vararg params: Any?): T {
    return get { parametersOf(*params) }
}
