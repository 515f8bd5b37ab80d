/*
 * Contract for the CleverTap SDK wrapper: it is set up with a notification channel id, name and
 * description, hooks activity lifecycle callbacks, identifies users, sets properties and takes FCM
 * or HMS push tokens. Incoming push bundles can be checked with canHandlePushNotification, and
 * createNotification builds the notification from such a bundle.
 */
package eu.mirivo.client.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Besides the SDK opt-out status, setCleverTapLocalFlag keeps a separate local on/off flag, and
 * reset clears user information. setUserProperty takes the String value first and a nullable key
 * second.
 */
interface CleverTapRepository {

    /**
     * Initialize CleverTap SDK
     */
    fun initialize(
        notificationChannelId: String,
        notificationChannelName: String,
        notificationChannelDescription: String,
    )

    /**
     * Register activity lifecycle callbacks
     */
    fun registerActivityLifecycleCallbacks(app: Application)

    /**
     * Whether CleverTap can handle the push notification in the given bundle
     */
    fun canHandlePushNotification(
        bundle: Bundle,
        additionalCheck: Boolean,
    ): Boolean

    /**
     * Create push notification given a bundle
     */
    fun createNotification(context: Context, bundle: Bundle)

    /**
     * Identify users with CleverTap
     */
    fun identify(params: Map<String, Any?>)

    /**
     * Sets user property for CleverTap
     */
    fun setUserProperty(key: String, value: Any?)

    /**
     * Updates Firebase Cloud Messaging push token
     */
    fun updateFcmPushToken(pushToken: String)

    /**
     * Updates HMS push token
     */
    fun updateHmsPushToken(pushToken: String)

    /**
     * Resets information of CleverTap users
     */
    fun reset()

    /**
     * Changes the opt out status for CleverTap
     */
    fun setOptOut(userOptOut: Boolean)

    /**
     * Changes the local flag status
     */
    fun setCleverTapLocalFlag(isEnabled: Boolean)
}
