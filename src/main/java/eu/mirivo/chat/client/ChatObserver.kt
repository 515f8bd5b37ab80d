package eu.mirivo.chat.client

import eu.mirivo.chat.network.data.EventBase
import kotlinx.coroutines.flow.StateFlow

/**
 * What a chat shows: its events in arrival order and the quick replies on offer.
 */
interface ChatObserver {
    val events: StateFlow<List<EventBase>>
    val quickReplies: StateFlow<List<String>>
}
