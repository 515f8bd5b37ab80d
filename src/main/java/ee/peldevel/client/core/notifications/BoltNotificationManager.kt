/*
 * Posts, cancels and clears the app's system notifications, always on the default channel. notify
 * makes sure that channel exists, builds a tap intent and a NotificationCompat builder, and
 * chooses sound and vibration from which of the two arguments are null. It then picks a big-text
 * or a big-picture layout. The big-picture path falls back to big-text when no bitmap is loaded.
 * Every post goes through notifySafe, and cancel calls also catch and log errors, so failures
 * never reach callers.
 */
package ee.peldevel.client.core.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import ee.peldevel.client.core.config.notifications.BoltNotificationChannels
import ee.peldevel.client.core.config.notifications.NotificationChannelConfig

import eu.mirivo.client.extensions.immutable
import eu.mirivo.client.helper.image.ImageLoader
import eu.mirivo.client.resources.R
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger

import javax.inject.Inject

class BoltNotificationManager @Inject constructor(
    private val context: Context,
    private val imageLoader: ImageLoader
) {
    private val notificationManager = NotificationManagerCompat.from(context)

    private val logger: Logger = Loggers.Core.push

    @JvmOverloads
    fun notify(
        title: String,
        message: String,
        intent: Intent,
        vibrate: LongArray? = null,
        soundUri: Uri? = null,
        id: Int = 2,
        bigPictureUrl: String? = null,
        priority: Int = NotificationCompat.PRIORITY_DEFAULT
    ) {
        // On API 26 and later a notification needs an existing channel, so the channel is created
        // before each post; creating an existing channel again is allowed by the platform.
        createChannel(BoltNotificationChannels.default)
        // With request code 0 and FLAG_CANCEL_CURRENT, a new call cancels any earlier
        // PendingIntent with an equal intent, so only the latest keeps a working tap action.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT.immutable()
        )

        val builder = NotificationCompat.Builder(context, BoltNotificationChannels.default.id)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(priority)
            .setSmallIcon(R.drawable.status_bar_icon)
            .setWhen(System.currentTimeMillis())

        // Example: vibrate given and soundUri null takes the middle branch, which keeps the
        // default sound and uses the custom vibration pattern.
        if (soundUri == null && vibrate == null) {
            builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        } else if (soundUri == null) {
            builder.setDefaults(Notification.DEFAULT_SOUND)
            builder.setVibrate(vibrate)
        } else {
            builder.setSound(soundUri, AudioManager.STREAM_NOTIFICATION)
            builder.setVibrate(vibrate)
        }

        if (bigPictureUrl == null) {
            notifyWithBigTextStyle(id, builder, message)
        } else {
            notifyWithBigPictureStyle(id, builder, message, bigPictureUrl)
        }
    }

    private fun notifyWithBigTextStyle(id: Int, builder: NotificationCompat.Builder, content: String) {
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(content)
        builder.setStyle(bigTextStyle)
        val notification = builder.build()

        notifySafe(id, notification)
    }

    private fun notifyWithBigPictureStyle(
        id: Int,
        builder: NotificationCompat.Builder,
        content: String,
        bigPictureUrl: String
    ) {
        val bitmap = imageLoader.loadSync(bigPictureUrl)

        val bigPictureStyle = NotificationCompat.BigPictureStyle()
            .bigPicture(bitmap)
            .bigLargeIcon(null as Bitmap?)

        // If no bitmap was loaded, the picture style is not applied and the notification is posted
        // as big text.
        if (bitmap == null) {
            notifyWithBigTextStyle(id, builder, content)
        } else {
            builder.setStyle(bigPictureStyle)
            // Set large icon that is shown when big picture is collapsed
            builder.setLargeIcon(bitmap)

            val notification = builder.build()
            notifySafe(id, notification)
        }
    }

    fun clearNotifications() {
        // Any exception is logged and swallowed, so clearing never throws to the caller.
        try {
            notificationManager.cancelAll()
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    fun cancel(id: Int) {
        try {
            notificationManager.cancel(id)
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    private fun notifySafe(notificationId: Int, notification: Notification) {
        try {
            // Only RuntimeException is caught and logged as a warning, so a failed post does not
            // crash the caller.
            notificationManager.notify(notificationId, notification)
        } catch (e: RuntimeException) {
            logger.w(e, "Failed to create notification")
        }
    }

    private fun createChannel(channelConfig: NotificationChannelConfig) {
        // Notification channels exist only from API 26 (O), so older versions need no channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        notificationManager.createNotificationChannel(
            channelConfig.toSystemNotificationChannel(context)
        )
    }
}
