/*
 * Each send runs as an async job on coroutineRunner and answers true only when publishing worked.
 * Any exception other than cancellation is logged and turns into false. Local storage and the
 * quick-reply reset happen only after a successful publish, so a failed send leaves both
 * unchanged.
 */
package eu.mirivo.chat.client

import co.touchlab.kermit.Logger
import eu.mirivo.chat.data.storage.ChatEventStorage
import eu.mirivo.chat.network.data.ChatConfig
import eu.mirivo.chat.network.data.ChatMessageEvent
import eu.mirivo.chat.network.data.OutgoingChatMessageEvent
import eu.mirivo.chat.network.data.OutgoingEventBase
import eu.mirivo.chat.network.data.OutgoingMessageSeenEvent
import eu.mirivo.chat.network.engine.ChatEventPublisher
import eu.mirivo.chat.util.CoroutineRunner
import eu.mirivo.chat.util.EventIdGenerator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

/**
 * Publishes the user's events to the chat named by instanceIdentifier. A sent message is stored as
 * the user's own message and clears the quick replies; an image goes only to a chat that allows
 * images, as a message holding the uploaded file's URL.
 */
internal class DefaultChatWriter(
    private val instanceIdentifier: String,
    private val chatConfig: ChatConfig,
    private val chatStatusProvider: ChatStatusProvider,
    private val quickRepliesChangeDispatcher: QuickRepliesChangeDispatcher,
    private val publisher: ChatEventPublisher,
    private val coroutineRunner: CoroutineRunner,
    private val storage: ChatEventStorage,
    private val eventIdGenerator: EventIdGenerator,
    private val multimediaUploader: MultimediaUploader,
    private val logger: Logger,
) : ChatWriter {

    override fun sendMessage(text: String): Deferred<Boolean> = coroutineRunner.async { publishMessage(text) }

    override fun sendImage(path: String): Deferred<Boolean> = coroutineRunner.async {
        // The features come from the last StartChatEvent stored for the chat. Until one arrives, a
        // default ChatFeaturesNet decides.
        if (!chatStatusProvider.features.canSendImages) {
            logger.w { "Chat $instanceIdentifier does not allow images" }
            false
        } else {
            val url = runCatchingSend { multimediaUploader.uploadImage(instanceIdentifier, path) }
            // A failed upload gives null and short-circuits, so nothing is published. On success,
            // the uploaded URL itself is sent as the message text.
            url != null && publishMessage(url)
        }
    }

    override fun markSeen(messageIds: List<String>): Deferred<Boolean> = coroutineRunner.async {
        // Seen receipts are only published; they are never stored or counted against quick
        // replies.
        publish(OutgoingMessageSeenEvent(id = eventIdGenerator.generate(), seenMessageIds = messageIds))
    }

    private suspend fun publishMessage(text: String): Boolean {
        val event = OutgoingChatMessageEvent(id = eventIdGenerator.generate(), text = text)
        if (!publish(event)) return false
        // The stored event reuses the outgoing event's id, so a later event with that id, such as
        // the server's echo, replaces it in ChatEventStorage instead of duplicating it.
        storage.add(
            instanceIdentifier,
            ChatMessageEvent(id = event.id, date = System.currentTimeMillis(), text = text, sender = chatConfig.authenticatedUser),
        )
        quickRepliesChangeDispatcher.dispatch(emptyList())
        return true
    }

    private suspend fun publish(event: OutgoingEventBase): Boolean =
        runCatchingSend { publisher.publish(instanceIdentifier, event) } != null

    /**
     * CancellationException is rethrown so a cancelled job really stops instead of reading as a
     * failed send. T is non-null, so null here can only mean failure.
     */
    private suspend fun <T : Any> runCatchingSend(block: suspend () -> T): T? = try {
        block()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        logger.e(exception) { "Sending to chat $instanceIdentifier failed" }
        null
    }
}
