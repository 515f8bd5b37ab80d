package eu.mirivo.chat.client

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the quick replies of a chat manager and hands changes to its observers.
 */
internal class QuickRepliesChangeDispatcher : QuickRepliesChangeObserver {

    private val mutableQuickReplies = MutableStateFlow<List<String>>(emptyList())

    override val quickReplies: StateFlow<List<String>> = mutableQuickReplies.asStateFlow()

    fun dispatch(quickReplies: List<String>) {
        mutableQuickReplies.value = quickReplies
    }
}
