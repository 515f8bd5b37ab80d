/*
 * Wraps the CleverTap SDK in analytics-only mode behind a per-user preference flag that defaults
 * to enabled. initialize creates the notification channel, builds a config from the manifest
 * account meta-data and stores the resulting API instance; until then the instance is null and
 * most calls do nothing. Push tokens are the exception: FCM and HMS tokens received before the
 * instance exists are buffered and replayed when setApiInstance runs, with the instance and
 * buffers guarded by this object's monitor. Profile properties accumulate in params, which
 * identify replaces and reset clears, and each change pushes the whole map to the profile.
 */
package eu.mirivo.client.analytics.services.clevertap

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.CleverTapInstanceConfig
import eu.mirivo.client.analytics.CleverTapRepository
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class CleverTapRepositoryImpl @Inject constructor(
    val context: Context,
    coroutinesPreferenceFactory: CoroutinesPreferenceFactory,
) : CleverTapRepository {

    private val logger = Loggers.Core.analytics

    /**
     * Scoped to the user and true by default; only setCleverTapLocalFlag changes it.
     */
    private val cleverTapFlag = coroutinesPreferenceFactory.createBooleanPreference(
        PreferenceKey(PREFERENCE_KEY, true, PreferenceKey.Scope.USER)
    )

    /**
     * Null until initialize succeeds; assigned only in setApiInstance.
     */
    private var cleverTapAPI: CleverTapAPI? = null

    //  Multiple threads can access a mutable variable simultaneously,
    //  so make sure the access is synchronized by all accessors.
    private var fcmPushTokenToRegister: String? = null
    /**
     * Each holds at most one pending token, so a newer token arriving before initialization
     * replaces the older one.
     */
    private var hmsPushTokenToRegister: String? = null
    /**
     * The running profile sent with every pushProfile call: setUserProperty adds one key, identify
     * replaces the whole map and reset empties it.
     */
    private var params: MutableMap<String, Any?> = mutableMapOf()

    override fun initialize(
        notificationChannelId: String,
        notificationChannelName: String,
        notificationChannelDescription: String
    ) {
        if (isEnabled().not()) return

        CleverTapAPI.createNotificationChannel(
            context,
            notificationChannelId,
            notificationChannelName,
            notificationChannelDescription,
            NotificationManager.IMPORTANCE_DEFAULT,
            true
        )

        // If credentials are missing or instanceWithConfig returns null, no instance is stored and
        // any pending tokens stay buffered.
        buildConfig()?.let {
            CleverTapAPI.instanceWithConfig(context, it)?.let { api ->
                setApiInstance(api)
            }
        }
    }

    private fun buildConfig(): CleverTapInstanceConfig? {
        val (accountId, accountToken) = extractManifestParameters()
        if (accountId != null && accountToken != null) {
            val config: CleverTapInstanceConfig = CleverTapInstanceConfig.createInstance(context, accountId, accountToken)
            config.isAnalyticsOnly = true
            config.setDisableAppLaunchedEvent(true)
            return config
        } else {
            logger.throwInDebug("Account ID or Account token is missing from AndroidManifest.xml, unable to create default instance")
            return null
        }
    }

    private fun extractManifestParameters(): Pair<String?, String?> {
        // Any failure while reading meta-data, or no meta-data at all, falls back to an empty
        // Bundle, so both values come back null and buildConfig reports missing credentials.
        val metaData = try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (_: Throwable) {
            null
        } ?: Bundle()

        return metaData.getString("CLEVERTAP_ACCOUNT_ID") to metaData.getString("CLEVERTAP_TOKEN")
    }

    override fun updateFcmPushToken(pushToken: String) {
        if (isEnabled().not()) return

        updateFcmPushTokenInternal(pushToken)
    }

    override fun updateHmsPushToken(pushToken: String) {
        if (isEnabled().not()) return

        updateHmsPushTokenInternal(pushToken)
    }

    @Synchronized
    private fun setApiInstance(api: CleverTapAPI) {
        // The instance is assigned before the replay so the replayed calls reach it instead of
        // being buffered again.
        cleverTapAPI = api

        // Register push tokens that arrived before the API instance was set
        fcmPushTokenToRegister?.let { token ->
            updateFcmPushTokenInternal(token)
            fcmPushTokenToRegister = null
        }

        hmsPushTokenToRegister?.let { token ->
            updateHmsPushTokenInternal(token)
            hmsPushTokenToRegister = null
        }
    }

    @Synchronized
    private fun updateFcmPushTokenInternal(token: String) {
        // The push call returns Unit, which is never null, so the run block executes only when no
        // instance exists yet.
        cleverTapAPI?.pushFcmRegistrationId(token, true) ?: run {
            // store push token and call when API instance will be set
            this.fcmPushTokenToRegister = token
        }
    }

    @Synchronized
    private fun updateHmsPushTokenInternal(token: String) {
        cleverTapAPI?.pushHuaweiRegistrationId(token, true) ?: run {
            // store push token and call when API instance will be set
            this.hmsPushTokenToRegister = token
        }
    }

    /**
     * The first argument becomes the map key and the second its value, e.g. ("tier", "gold")
     * stores tier=gold and then pushes the full map.
     */
    override fun setUserProperty(key: String, value: Any?) {
        if (isEnabled().not()) return

        params[key] = value
        cleverTapAPI?.pushProfile(params)
    }

    override fun identify(params: Map<String, Any?>) {
        if (isEnabled().not()) return

        // toMutableMap makes a copy, so later setUserProperty calls change only the stored map,
        // not the caller's map passed to onUserLogin.
        this@CleverTapRepositoryImpl.params = params.toMutableMap()
        cleverTapAPI?.onUserLogin(params)
    }

    override fun reset() {
        if (isEnabled().not()) return

        // A fresh empty map is both stored and pushed, so properties set later start from nothing.
        val params = mutableMapOf<String, Any?>()
        this.params = params
        cleverTapAPI?.pushProfile(params)
    }

    override fun setCleverTapLocalFlag(isEnabled: Boolean) {
        cleverTapFlag.set(isEnabled)
    }

    /**
     * All three conditions must hold: the local flag is on, the payload comes from CleverTap, and
     * the caller's extra check passes; getNotificationInfo runs even when the flag is off.
     */
    override fun canHandlePushNotification(bundle: Bundle, additionalCheck: Boolean): Boolean {
        val notificationInfo = CleverTapAPI.getNotificationInfo(bundle)
        return isEnabled() && notificationInfo.fromCleverTap && additionalCheck
    }

    /**
     * Not gated by the local flag or by whether an API instance exists.
     */
    override fun createNotification(context: Context, bundle: Bundle) {
        CleverTapAPI.createNotification(context, bundle)
    }

    override fun registerActivityLifecycleCallbacks(app: Application) {
        if (isEnabled()) {
            ActivityLifecycleCallback.register(app)
        }
    }

    /**
     * Not gated by the flag; before initialization the opt-out is dropped rather than buffered the
     * way push tokens are.
     */
    override fun setOptOut(userOptOut: Boolean) {
        cleverTapAPI?.setOptOut(userOptOut)
    }

    private fun isEnabled() = cleverTapFlag.get()

    private companion object {
        const val PREFERENCE_KEY = "clevertap_sdk_enabled_local_flag"
    }
}
