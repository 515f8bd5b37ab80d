/*
 * Posts one notification built from the WorkManager input data that
 * ScheduleNotificationUseCaseImpl stores under the KEY_ constants. Title, body, URL, sound and tag
 * are all optional strings read from that data.
 */
package ee.peldevel.client.core.interactors.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import eu.mirivo.client.resources.R

/**
 * Shows one scheduled local notification: its title and body, opening its URL in the app (else the app's start
 * screen), with its sound (a raw resource of the app) where it names one.
 */
class LocalNotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val packageName = applicationContext.packageName
        val soundName = inputData.getString(KEY_SOUND)
        // On Android O and later a channel's sound is fixed once the channel is created, so each
        // sound gets its own channel. For example, sound "chime" goes to channel
        // "local_notifications_chime". Creating an existing channel again does not change its
        // sound.
        val channelId = soundName?.let { "${CHANNEL_ID}_$it" } ?: CHANNEL_ID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, applicationContext.getString(R.string.local_notifications_channel), NotificationManager.IMPORTANCE_DEFAULT).apply {
                    soundName?.let {
                        setSound(
                            Uri.parse("android.resource://$packageName/raw/$it"),
                            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                        )
                    }
                }
            )
        }
        // Tries three intents in turn: a VIEW of the URL kept inside this app's package, then the
        // app's launch intent, then a bare intent for the package.
        val intent = inputData.getString(KEY_URL)?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(packageName) }
            ?: applicationContext.packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent().setPackage(packageName)
        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(applicationContext.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(inputData.getString(KEY_TITLE))
            .setContentText(inputData.getString(KEY_BODY))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .apply { inputData.getString(KEY_SOUND)?.let { setSound(Uri.parse("android.resource://$packageName/raw/$it")) } }
            .build()
        // The id comes from the work request's UUID, so each scheduled run gets its own id. Runs
        // that share a tag therefore do not replace each other's notifications.
        notificationManager.notify(inputData.getString(KEY_TAG), id.hashCode(), notification)
        return Result.success()
    }

    /**
     * These keys must match the ones the scheduler writes into the input data.
     */
    companion object {
        const val CHANNEL_ID = "local_notifications"
        const val KEY_TAG = "tag"
        const val KEY_TITLE = "title"
        const val KEY_BODY = "body"
        const val KEY_URL = "url"
        const val KEY_SOUND = "sound"
    }
}
