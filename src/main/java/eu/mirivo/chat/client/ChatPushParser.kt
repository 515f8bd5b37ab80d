package eu.mirivo.chat.client

import co.touchlab.kermit.Logger
import eu.mirivo.chat.network.data.EventBase
import eu.mirivo.chat.network.engine.chatJson
import kotlinx.serialization.SerializationException

/**
 * Reads the chat event a push message carries in its "event" entry; anything else is no chat push.
 */
internal class ChatPushParser(private val logger: Logger) {

    fun parse(data: Map<String, String>): EventBase? {
        val payload = data[EVENT_KEY] ?: return null
        return try {
            chatJson.decodeFromString(EventBase.serializer(), payload)
        } catch (exception: SerializationException) {
            logger.w(exception) { "Unreadable chat push" }
            null
        } catch (exception: IllegalArgumentException) {
            logger.w(exception) { "Unreadable chat push" }
            null
        }
    }

    private companion object {
        const val EVENT_KEY = "event"
    }
}
