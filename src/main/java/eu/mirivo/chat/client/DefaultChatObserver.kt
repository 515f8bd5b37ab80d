package eu.mirivo.chat.client

import eu.mirivo.chat.data.storage.ChatEventStorage
import eu.mirivo.chat.network.data.EventBase
import eu.mirivo.chat.util.AppStateDispatcher
import eu.mirivo.chat.util.CoroutineRunner
import eu.mirivo.chat.util.ForegroundStateListener
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Reads the events of the chat named by instanceIdentifier from the storage, again on each change
 * of that chat. While it is observed and the app is in the foreground, the chat's notifications
 * are not shown.
 */
internal class DefaultChatObserver(
    private val instanceIdentifier: String,
    private val dispatcher: AppStateDispatcher,
    coroutineRunner: CoroutineRunner,
    private val storageChangeObserver: ChatEventStorage,
    quickRepliesChangeObserver: QuickRepliesChangeObserver,
    internalNotificationManager: ChatNotificationManager,
) : ChatObserver {

    private val foregroundStateListener = object : ForegroundStateListener {
        override fun onAppInForeground() = internalNotificationManager.setChatOpened(instanceIdentifier)
        override fun onAppInBackground() = internalNotificationManager.setChatClosed(instanceIdentifier)
    }

    init {
        dispatcher.registerForegroundStateListener(foregroundStateListener)
    }

    /**
     * Stops following the foreground state, so the closed chat is no longer marked opened.
     */
    fun close() = dispatcher.unregisterForegroundStateListener(foregroundStateListener)

    override val events: StateFlow<List<EventBase>> = coroutineRunner.stateFor(
        flow = storageChangeObserver.changes
            .filter { it == instanceIdentifier }
            .onStart { emit(instanceIdentifier) }
            .map { storageChangeObserver.events(instanceIdentifier) },
        started = SharingStarted.Eagerly,
        initialValue = storageChangeObserver.events(instanceIdentifier),
    )

    override val quickReplies: StateFlow<List<String>> = quickRepliesChangeObserver.quickReplies
}
