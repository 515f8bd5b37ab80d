/*
 * Declares the Koin bindings that live inside a DefaultChatManager scope, so each manager gets its
 * own dispatcher, status provider, observer, sender and writer. Parameterized entries take values
 * the caller passes through parametersOf. The writer resolves the status provider, and the status
 * provider resolves the observer, each with the same instance identifier. Because these entries
 * are scoped, the first resolution in a scope is cached, and later parameters are ignored for that
 * scope.
 */
package eu.mirivo.chat.di

import eu.mirivo.chat.client.ChatObserver
import eu.mirivo.chat.client.ChatStatusProvider
import eu.mirivo.chat.client.ChatWriter
import eu.mirivo.chat.client.DefaultChatManager
import eu.mirivo.chat.client.DefaultChatObserver
import eu.mirivo.chat.client.DefaultChatWriter
import eu.mirivo.chat.client.DefaultMultimediaUploader
import eu.mirivo.chat.client.MultimediaUploader
import eu.mirivo.chat.client.QuickRepliesChangeDispatcher
import eu.mirivo.chat.client.QuickRepliesChangeObserver
import eu.mirivo.chat.data.message.MessageSender
import eu.mirivo.chat.media.DefaultFileReader
import eu.mirivo.chat.media.DefaultImageCompressor
import eu.mirivo.chat.media.ImageAdjuster
import eu.mirivo.chat.media.PlatformImageCompressor
import eu.mirivo.chat.network.data.ChatConfig
import eu.mirivo.chat.util.CoroutineRunner
import eu.mirivo.chat.util.EventIdGenerator
import kotlinx.coroutines.CoroutineScope
import okio.FileSystem
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.dsl.onClose

internal val chatManagerScopeModule = module {

    scope<DefaultChatManager> {

        // A single instance per scope is also bound as QuickRepliesChangeObserver, so changes the
        // writer dispatches reach the same object the observer listens to.
        scoped { QuickRepliesChangeDispatcher() } bind QuickRepliesChangeObserver::class

        // Forwards its identifier to the scoped ChatObserver, so it wraps whichever observer this
        // scope created first.
        scoped<ChatStatusProvider> { (instanceIdentifier: String) ->
            ChatStatusProvider(get<ChatObserver> { parametersOf(instanceIdentifier) })
        }

        // Runs on the shared CHAT_KIT coroutine scope rather than a caller-supplied one, unlike
        // the writer below. Closing the scope closes the observer, so the closed chat stops
        // following the foreground state.
        scoped<ChatObserver> { (instanceIdentifier: String) ->
            val coroutineScope = get<CoroutineScope>(named(CoroutineScopeType.CHAT_KIT))
            DefaultChatObserver(
                instanceIdentifier = instanceIdentifier,
                dispatcher = get(),
                coroutineRunner = CoroutineRunner(coroutineScope),
                storageChangeObserver = get(),
                quickRepliesChangeObserver = get(),
                internalNotificationManager = get(),
            )
        } onClose { (it as DefaultChatObserver?)?.close() }

        // Built from the authenticated user in the config at first resolution and then reused for
        // the scope.
        scoped<MessageSender> { get<ChatConfig>().authenticatedUser.toMessageSender() }

        // As a factory, every resolution builds a fresh uploader with its own file reader, image
        // adjuster and compressor. Each logger is tagged by the string parameter it is given.
        factory<MultimediaUploader> {
            DefaultMultimediaUploader(
                sender = get(),
                fileReader = DefaultFileReader(
                    fileSystem = FileSystem.SYSTEM,
                    logger = get { parametersOf("FileReader") },
                ),
                imageAdjuster = ImageAdjuster(logger = get { parametersOf("ImageAdjuster") }),
                imageCompressor = PlatformImageCompressor()
                    .let { DefaultImageCompressor(it, get { parametersOf("DefaultImageCompressor") }) },
                apiService = get(),
                logger = get { parametersOf("MultimediaUploader") },
            )
        }

        // Expects two parameters in this order, an identifier and a coroutine scope, and its
        // CoroutineRunner wraps that caller's scope.
        scoped<ChatWriter> { (instanceIdentifier: String, coroutineScope: CoroutineScope) ->
            DefaultChatWriter(
                instanceIdentifier = instanceIdentifier,
                chatConfig = get(),
                chatStatusProvider = get { parametersOf(instanceIdentifier) },
                quickRepliesChangeDispatcher = get(),
                publisher = get(),
                coroutineRunner = CoroutineRunner(coroutineScope),
                storage = get(),
                eventIdGenerator = EventIdGenerator(),
                multimediaUploader = get(),
                logger = get { parametersOf("ChatManager") },
            )
        }
    }
}
