package eu.mirivo.chat.client

import kotlinx.coroutines.flow.StateFlow

/**
 * The quick replies currently offered to the user.
 */
internal interface QuickRepliesChangeObserver {
    val quickReplies: StateFlow<List<String>>
}
