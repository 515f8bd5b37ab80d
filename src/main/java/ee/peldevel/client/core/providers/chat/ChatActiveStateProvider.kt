/*
 * Tracks the single chat that is currently open and broadcasts open and close transitions. Every
 * method is synchronized on the instance, so the stored id and the emitted events stay in step.
 */
package ee.peldevel.client.core.providers.chat

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Provider for tracking currently opened chat.
 */
class ChatActiveStateProvider {

    /**
     * Holds at most one chat at a time. Opening chat "B" while "A" is open replaces "A" without
     * emitting Inactive for "A".
     */
    private var currentChatId: String? = null

    /**
     * A PublishRelay has no replay, so subscribers see only transitions that happen after they
     * subscribe.
     */
    private val chatActiveStateRelay = PublishRelay.create<ChatActiveState>()

    @Synchronized
    fun chatActiveStateObservable(): Observable<ChatActiveState> = chatActiveStateRelay

    @Synchronized
    fun isChatActive(chatId: String): Boolean = currentChatId == chatId

    @Synchronized
    fun isChatInactive(chatId: String): Boolean = !isChatActive(chatId)

    @Synchronized
    fun setChatActive(chatId: String) {
        currentChatId = chatId
        chatActiveStateRelay.accept(ChatActiveState.Active(chatId))
    }

    @Synchronized
    fun setChatInactive(chatId: String) {
        // Closing a chat that is not the current one changes nothing. If "A" is closed after "B"
        // was opened, "B" stays active.
        if (currentChatId == chatId) {
            currentChatId = null
            chatActiveStateRelay.accept(ChatActiveState.Inactive(chatId))
        }
    }
}
