package eu.mirivo.chat.data.storage

import eu.mirivo.chat.network.data.EventBase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Keeps each chat's events in memory in arrival order, one event per id (a repeated id replaces
 * the stored event), and tells listeners which chat changed.
 */
internal class ChatEventStorage {

    private val eventsByChatId = mutableMapOf<String, LinkedHashMap<String, EventBase>>()
    private val mutableChanges = MutableSharedFlow<String>(extraBufferCapacity = 64)

    val changes: SharedFlow<String> = mutableChanges.asSharedFlow()

    fun add(chatId: String, event: EventBase) {
        synchronized(eventsByChatId) {
            eventsByChatId.getOrPut(chatId) { LinkedHashMap() }[event.id] = event
        }
        mutableChanges.tryEmit(chatId)
    }

    fun events(chatId: String): List<EventBase> = synchronized(eventsByChatId) {
        eventsByChatId[chatId]?.values?.toList().orEmpty()
    }
}
