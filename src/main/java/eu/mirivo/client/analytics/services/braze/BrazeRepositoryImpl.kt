/*
 * Sets up the Braze SDK and manages its user state behind a per-user boolean preference that
 * defaults to enabled. Credentials come from the application manifest meta-data, and initialize
 * builds a BrazeConfig from them and configures the SDK. Every other call except setBrazeLocalFlag
 * returns early when the flag is off. Identification switches the SDK user and then writes custom
 * attributes from BrazeAnalyticsMapper onto that user. The flag is read on each call, so a change
 * applies to the next call; setting it does not itself call the SDK.
 */
package eu.mirivo.client.analytics.services.braze

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.BrazeRepository
import eu.mirivo.client.resources.R
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class BrazeRepositoryImpl @Inject constructor(
    private val context: Context,
    private val brazeAnalyticsMapper: BrazeAnalyticsMapper,
    coroutinesPreferenceFactory: CoroutinesPreferenceFactory
) : BrazeRepository {

    private val logger = Loggers.Core.braze

    /**
     * Scoped to the user and true by default, so Braze stays active until setBrazeLocalFlag(false)
     * is stored.
     */
    private val brazeFlag = coroutinesPreferenceFactory.createBooleanPreference(
        PreferenceKey(PREFERENCE_KEY, true, PreferenceKey.Scope.USER)
    )

    private fun getApiKey() = getMetaData()?.getString(API_KEY)

    private fun getCustomEndpoint() = getMetaData()?.getString(CUSTOM_ENDPOINT)

    /**
     * Looked up again on every call to getApiKey and getCustomEndpoint; a null bundle makes both
     * return null.
     */
    private fun getMetaData(): Bundle? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData

    private fun getSdkInstance(): Braze = Braze.getInstance(context)

    override fun initialize() {
        if (isEnabled().not()) return

        val apiKey = getApiKey()
        val customEndpoint = getCustomEndpoint()

        // Both values are required; missing either is reported through throwInDebug and
        // configuration is skipped, leaving the SDK unconfigured.
        if (apiKey == null || customEndpoint == null) {
            logger.throwInDebug("Braze credentials are missing")
            return
        }

        val config = BrazeConfig.Builder()
            .setApiKey(apiKey)
            .setCustomEndpoint(customEndpoint)
            .setHandlePushDeepLinksAutomatically(true)
            .setSmallNotificationIcon(context.resources.getResourceName(R.drawable.status_bar_icon))
            .setDefaultNotificationChannelName(context.getString(R.string.notification_channel_default_name))
            .setDefaultNotificationChannelDescription(context.getString(R.string.notification_channel_default_description))
            .build()

        Braze.configure(context, config)
        logger.i("Braze: Initialized")
    }

    override fun setIdentifiers(data: AnalyticsIdentificationData) {
        if (isEnabled().not()) return

        // The id gets a prefix, e.g. userId 42 becomes "client-42", which is the same identity
        // form the CleverTap provider uses.
        val userId = "client-" + data.userId
        getSdkInstance().changeUser(userId)

        // Attributes are written after changeUser so they land on the new current user; if
        // currentUser is null, that attribute is skipped without error.
        brazeAnalyticsMapper.map(data).forEach {
            getSdkInstance().currentUser?.setCustomAttribute(it.key, it.value)
        }
        logger.i("Braze: Identifiers set for userId $userId")
    }

    override fun updatePushToken(token: String) {
        if (isEnabled().not()) return
        getSdkInstance().registeredPushToken = token
    }

    override fun registerLifecycleCallbacks(app: Application) {
        if (isEnabled().not()) return
        app.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        logger.i("Braze: Lifecycle callbacks registered")
    }

    override fun setBrazeLocalFlag(isEnabled: Boolean) {
        brazeFlag.set(isEnabled)
        logger.i("Braze: Local flag changed to $isEnabled")
    }

    override fun reset() {
        if (isEnabled().not()) return
        Braze.wipeData(context)
        logger.i("Braze: Data cleared")
    }

    /**
     * Revoking consent both disables the SDK and wipes its stored data, while granting only
     * re-enables it, so wiped data does not come back.
     */
    override fun setConsent(granted: Boolean) {
        if (isEnabled().not()) return
        if (granted) {
            Braze.enableSdk(context)
        } else {
            Braze.disableSdk(context)
            Braze.wipeData(context)
        }
        logger.i("Braze: Consent given: $granted")
    }

    /**
     * Every guarded method calls this first, so each of them also writes this log line.
     */
    override fun isEnabled(): Boolean {
        logger.i("Braze: Local flag current value is ${brazeFlag.get()}")
        return brazeFlag.get()
    }

    private companion object {
        const val API_KEY = "BRAZE_API_KEY"
        const val CUSTOM_ENDPOINT = "BRAZE_CUSTOM_ENDPOINT"
        const val PREFERENCE_KEY = "braze_sdk_enabled_local_flag"
    }
}
