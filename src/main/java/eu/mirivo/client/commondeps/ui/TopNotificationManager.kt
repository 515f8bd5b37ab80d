/*
 * Adds top notifications, removes them by string tag, and toggles whether they are shown at all.
 */
package eu.mirivo.client.commondeps.ui

import eu.mirivo.client.design.topnotification.DesignTopNotification

/**
 * An object used to show/hide top notifications
 */
interface TopNotificationManager {

    fun addNotification(notification: DesignTopNotification)

    fun removeNotificationByTag(tag: String)

    fun setNotificationsVisibility(visible: Boolean)
}
