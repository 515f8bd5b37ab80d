package eu.mirivo.client.commondeps.utils

import android.app.NotificationManager
import android.content.Context

/** Removes the chat's notifications from the status bar: those the app posted under the chat's id as tag. */
class ChatNotificationDeleteListenerImpl(private val context: Context) : ChatNotificationDeleteListener {

    override fun onDeleteNotification(chatId: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.activeNotifications.filter { it.tag == chatId }.forEach { notificationManager.cancel(it.tag, it.id) }
    }
}
