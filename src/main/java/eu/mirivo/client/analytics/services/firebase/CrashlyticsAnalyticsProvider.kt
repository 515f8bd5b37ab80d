/*
 * Sends user identity, user properties and experiment data to Crashlytics as custom keys, and
 * drops events and screens. Every write goes through the crashlytics helper, which skips the call
 * when no FirebaseCrashlytics instance is available.
 */
package eu.mirivo.client.analytics.services.firebase

import android.os.Bundle
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.services.AnalyticsProvider
import eu.mirivo.client.helper.FirebaseCrashlyticsProvider
import javax.inject.Inject

class CrashlyticsAnalyticsProvider @Inject constructor() : AnalyticsProvider {

    override fun event(eventName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {}

    override fun screen(screenName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {}

    override fun identify(data: AnalyticsIdentificationData) = crashlytics {
        setUserId(data.userId)
        // The installation source goes under the fixed KEY_INSTALL_SOURCE label beside the user
        // id.
        setCustomKey(KEY_INSTALL_SOURCE, data.installationSource)
    }

    override fun reset() = crashlytics {
        setUserId("")
    }

    override fun setUserProperty(propertyName: String, value: String) =
        crashlytics {
            setCustomKey(propertyName, value)
        }

    override fun setExperimentsData(bundle: Bundle) = crashlytics {
        setCustomKeys(bundleToCustomKeys(bundle))
    }

    /**
     * Stores every bundle entry as a string, for example variant=2 becomes "2", and a null value
     * becomes the text null.
     */
    private fun bundleToCustomKeys(bundle: Bundle): CustomKeysAndValues {
        val builder = CustomKeysAndValues.Builder()
        bundle.keySet().forEach { key ->
            builder.putString(key, bundle.get(key).toString())
        }
        return builder.build()
    }

    /**
     * Runs the action with Crashlytics as receiver only when getInstanceOrNull returns an
     * instance; otherwise the calling method does nothing.
     */
    private fun crashlytics(action: FirebaseCrashlytics.() -> Unit) {
        FirebaseCrashlyticsProvider.getInstanceOrNull()?.let(action)
    }

    companion object {
        private const val KEY_INSTALL_SOURCE = "Installation source"
    }
}
