/*
 * Describes one notification channel through its own enums and builds the matching Android
 * NotificationChannel on request. When toSystemNotificationChannel runs, the private extension
 * functions map each enum value to the platform's integer constant. String resource ids are
 * resolved only at that point, so the channel name and description come from the Context passed
 * in.
 */
package ee.peldevel.client.core.config.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

class NotificationChannelConfig(
    val id: String,
    private val nameRes: Int,
    private val descriptionRes: Int,
    private val importance: Importance = Importance.NORMAL,
    private val lockscreenVisibility: LockscreenVisibility = LockscreenVisibility.SECRET,
    private val enableVibration: Boolean = false,
    private val enableLights: Boolean = false,
    private val showBadges: Boolean = true,
) {

    enum class Importance {
        HIGH,
        NORMAL,
        LOW
    }

    enum class LockscreenVisibility {
        PUBLIC,
        PRIVATE,
        SECRET
    }

    /**
     * NotificationChannel exists only from API level 26, so this must not be called on older
     * devices. For example, the defaults give IMPORTANCE_DEFAULT with VISIBILITY_SECRET.
     */
    fun toSystemNotificationChannel(context: Context): NotificationChannel {
        val name = context.getString(nameRes)
        val connectationImportance = importance.getSystemValue()
        val channel = NotificationChannel(id, name, connectationImportance)
        channel.description = context.getString(descriptionRes)
        channel.lockscreenVisibility = lockscreenVisibility.getSystemValue()
        channel.enableLights(enableLights)
        channel.enableVibration(enableVibration)
        channel.setShowBadge(showBadges)
        return channel
    }

    private fun Importance.getSystemValue(): Int {
        return when(this) {
            Importance.HIGH -> NotificationManager.IMPORTANCE_HIGH
            // NORMAL maps to IMPORTANCE_DEFAULT, the platform's name for the middle level.
            Importance.NORMAL -> NotificationManager.IMPORTANCE_DEFAULT
            Importance.LOW -> NotificationManager.IMPORTANCE_LOW
        }
    }

    private fun LockscreenVisibility.getSystemValue(): Int {
        return when(this) {
            LockscreenVisibility.PUBLIC -> Notification.VISIBILITY_PUBLIC
            LockscreenVisibility.PRIVATE -> Notification.VISIBILITY_PRIVATE
            LockscreenVisibility.SECRET -> Notification.VISIBILITY_SECRET
        }
    }
}
