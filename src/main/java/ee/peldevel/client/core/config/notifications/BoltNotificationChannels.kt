/*
 * Defines the app's notification channels as NotificationChannelConfig values, each pairing a
 * fixed channel id with string resources and alert settings. Each one becomes an Android channel
 * through toSystemNotificationChannel. Settings left out here use the config defaults: normal
 * importance, secret lockscreen visibility, no vibration, no lights and badges shown.
 */
package ee.peldevel.client.core.config.notifications

import eu.mirivo.client.resources.R

object BoltNotificationChannels {

    /**
     * Public, unlike the other ids, so code outside can post to this channel. Android stores
     * channels under these ids, so changing one registers a separate channel.
     */
    const val DEFAULT_CHANNEL_ID = "default"
    private const val SILENT_CHANNEL_ID = "silent"
    private const val CHAT_CHANNEL_ID = "chat"
    private const val CARSHARING_LIVE_ACTIVITY_CHANNEL_ID = "carsharing_live_activity"
    private const val MICROMOBILITY_LIVE_ACTIVITY_CHANNEL_ID = "micromobility_live_activity"

    val default = NotificationChannelConfig(
        id = DEFAULT_CHANNEL_ID,
        nameRes = R.string.notification_channel_default_name,
        descriptionRes = R.string.notification_channel_default_description,
        enableLights = true
    )

    val silent = NotificationChannelConfig(
        id = SILENT_CHANNEL_ID,
        nameRes = R.string.notification_channel_silent_name,
        descriptionRes = R.string.notification_channel_silent_description,
        importance = NotificationChannelConfig.Importance.LOW
    )

    /**
     * Chat is the only channel set to high importance, and the only one with lights, vibration and
     * badges all on.
     */
    val chat = NotificationChannelConfig(
        id = CHAT_CHANNEL_ID,
        nameRes = R.string.notification_channel_chat_name,
        descriptionRes = R.string.notification_channel_chat_description,
        importance = NotificationChannelConfig.Importance.HIGH,
        enableLights = true,
        enableVibration = true,
        showBadges = true
    )

    val carsharingLiveActivity = NotificationChannelConfig(
        id = CARSHARING_LIVE_ACTIVITY_CHANNEL_ID,
        nameRes = R.string.notification_channel_carsharing_live_activity_name,
        descriptionRes = R.string.notification_channel_carsharing_live_activity_description,
        importance = NotificationChannelConfig.Importance.NORMAL,
        enableLights = false,
        enableVibration = true,
        showBadges = false,
    )

    /**
     * Unlike carsharing, this channel also has vibration off, so it gives no light, vibration or
     * badge.
     */
    val micromobilityLiveActivity = NotificationChannelConfig(
        id = MICROMOBILITY_LIVE_ACTIVITY_CHANNEL_ID,
        nameRes = R.string.notification_channel_micromobility_live_activity_name,
        descriptionRes = R.string.notification_channel_micromobility_live_activity_description,
        importance = NotificationChannelConfig.Importance.NORMAL,
        enableLights = false,
        enableVibration = false,
        showBadges = false,
    )
}
