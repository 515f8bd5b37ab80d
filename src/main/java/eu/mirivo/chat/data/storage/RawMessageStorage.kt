package eu.mirivo.chat.data.storage

/**
 * Keeps the payloads that could not be read as events, per chat, so they are not lost.
 */
internal class RawMessageStorage {

    private val payloadsByChatId = mutableMapOf<String, MutableList<String>>()

    @Synchronized
    fun add(chatId: String, payload: String) {
        payloadsByChatId.getOrPut(chatId) { mutableListOf() }.add(payload)
    }

    @Synchronized
    fun get(chatId: String): List<String> = payloadsByChatId[chatId].orEmpty().toList()

    @Synchronized
    fun clear() = payloadsByChatId.clear()
}
