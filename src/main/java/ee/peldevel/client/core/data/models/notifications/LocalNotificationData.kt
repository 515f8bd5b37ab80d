/*
 * Serializable value for a local notification; url defaults to null, amount to 1 and intervalDays
 * to 0, while sound has no default.
 */
package ee.peldevel.client.core.data.models.notifications

import java.io.Serializable

data class LocalNotificationData(
        val tag: String,
        val title: String,
        val body: String,
        val url: String? = null,
        val amount: Int = 1,
        val intervalDays: Long = 0,
        val sound: String?,
        val localTime: String
) : Serializable
