/*
 * Reports whether the app can show push notifications. It returns false when notifications are
 * disabled for the app as a whole, or, on Android O and later, when any notification channel has
 * importance IMPORTANCE_NONE. Otherwise it returns true.
 */
package eu.mirivo.client.core.pushnotification.domain.usecase

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import javax.inject.Inject

class GetPushNotificationsAvailabilityUseCase @Inject constructor(private val context: Context) :
    SuspendingUseCase<@JvmSuppressWildcards Boolean> {
    override suspend fun execute(): Boolean {
        return areNotificationsEnabled()
    }

    private fun areNotificationsEnabled(): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()

        if (!areNotificationsEnabled) {
            return false
        }

        // Channels exist only from API 26; below that the app-wide flag alone decides. An empty
        // channel list passes this loop, so the result is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Any channel switched off by the user counts as notifications being unavailable.
            notificationManager.notificationChannels.forEach { channel ->
                if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
        }

        return true
    }
}
