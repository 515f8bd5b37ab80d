/*
 * Functional interface, so a lambda can receive the chat id whose notification is deleted.
 */
package eu.mirivo.client.commondeps.utils

fun interface ChatNotificationDeleteListener {
    fun onDeleteNotification(chatId: String)
}
