package eu.mirivo.chat.client

/**
 * Knows which chat is on screen, so a notification for it is not shown.
 */
internal class ChatNotificationManager {

    private var openedChatId: String? = null

    @Synchronized
    fun setChatOpened(chatId: String) {
        openedChatId = chatId
    }

    @Synchronized
    fun setChatClosed(chatId: String) {
        if (openedChatId == chatId) openedChatId = null
    }

    @Synchronized
    fun shouldShowNotification(chatId: String): Boolean = openedChatId != chatId
}
