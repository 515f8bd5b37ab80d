package eu.mirivo.chat.data.storage

/**
 * The ids of the chats this client has opened and listens to.
 */
internal class ActiveChatIdStorage {

    private val chatIds = linkedSetOf<String>()

    @Synchronized
    fun add(chatId: String) = chatIds.add(chatId)

    @Synchronized
    fun getAll(): Set<String> = chatIds.toSet()

    @Synchronized
    fun clear() = chatIds.clear()
}
