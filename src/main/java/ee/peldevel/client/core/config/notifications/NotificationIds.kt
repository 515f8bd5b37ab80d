package ee.peldevel.client.core.config.notifications

/**
 * Holds the integer ids that notifications are posted with. Posting again under the same id
 * replaces the notification already shown under it, so each kind needs its own distinct value.
 */
object NotificationIds {
    /**
     * The default notification Id.
     */
    const val DEFAULT = 2

    /**
     * Notification id used for sign up notification.
     */
    const val SIGNUP_NOTIFICATION = 3

    /**
     * Notification id used for carsharing's ride order notification.
     */
    const val CARSHARING_ORDER_LIVE_ACTIVITY = 21564

    /**
     * Notification id used for micromobility's order notification.
     */
    const val MICROMOBILITY_ORDER_LIVE_ACTIVITY = 31564
    const val VOIP_FOREGROUND = 9421
    const val VOIP_CALL_END = 9422
    const val INCIDENT_REPORTING_LIVE_ACTIVITY = 200
}
