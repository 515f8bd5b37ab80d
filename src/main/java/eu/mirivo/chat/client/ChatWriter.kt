package eu.mirivo.chat.client

import kotlinx.coroutines.Deferred

/**
 * Sends the user's messages, images and read receipts to a chat. Each answers whether it was sent.
 */
interface ChatWriter {
    fun sendMessage(text: String): Deferred<Boolean>
    fun sendImage(path: String): Deferred<Boolean>
    fun markSeen(messageIds: List<String>): Deferred<Boolean>
}
