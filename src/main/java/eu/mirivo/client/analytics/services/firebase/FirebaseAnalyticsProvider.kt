/*
 * Forwards events, screen views, user identity and user properties to Firebase Analytics. Each
 * call except reset first checks the Firebase flag in the AnalyticsBlacklist experiment config.
 * Event names pass through formatEventName. Parameter bundles are trimmed with the
 * MAX_EVENT_PROPERTIES limit of 25 before logging.
 */
package eu.mirivo.client.analytics.services.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.services.AnalyticsIdentificationMapper
import eu.mirivo.client.analytics.services.AnalyticsProvider
import eu.mirivo.client.extensions.trim
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.tools.extensions.shortenIfNeeded
import eu.mirivo.client.tools.extensions.whitespaceToUnderscore
import javax.inject.Inject

class FirebaseAnalyticsProvider @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val mapper: AnalyticsIdentificationMapper,
    private val targetingManager: TargetingManager,
) : AnalyticsProvider {

    /**
     * The flag is read from the targeting manager on every call rather than cached.
     */
    private fun isFirebaseEnabled(): Boolean =
        targetingManager[Experiment.TypedExperiment.AnalyticsBlacklist].firebaseConfig.isEnabled

    override fun setExperimentsData(bundle: Bundle) {
        super.setExperimentsData(bundle)
    }

    /**
     * Sends the screen as a SCREEN_VIEW event. The parameters are copied into a fresh bundle, so
     * the caller's allParams is never modified.
     */
    override fun screen(screenName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        if (!isFirebaseEnabled()) return
        val bundle = Bundle()
        bundle.putAll(allParams)
        // A screen_name already supplied by the caller wins, and the formatted screenName is only
        // a fallback.
        if (!bundle.containsKey("screen_name")) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName.formatEventName())
        }
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundle.trim(MAX_EVENT_PROPERTIES),
        )
    }

    override fun event(eventName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        if (!isFirebaseEnabled()) return
        // formatEventName is applied here, but parameter keys pass through unchanged.
        val trimmed = eventName.formatEventName()
        firebaseAnalytics.logEvent(trimmed, allParams.trim(MAX_EVENT_PROPERTIES))
    }

    override fun identify(data: AnalyticsIdentificationData) {
        if (!isFirebaseEnabled()) return
        firebaseAnalytics.setUserId(data.userId)
        // Each non-null mapped value becomes a string user property through this class's own
        // setUserProperty, which checks the flag again. Null entries are skipped.
        mapper.map(data).apply {
            keySet().forEach { key ->
                get(key)?.let { setUserProperty(key, it.toString()) }
            }
        }
    }

    override fun setUserProperty(propertyName: String, value: String) {
        if (!isFirebaseEnabled()) return
        firebaseAnalytics.setUserProperty(propertyName, value)
    }

    /**
     * Not gated by the flag, so a reset reaches Firebase even while it is disabled.
     */
    override fun reset() {
        firebaseAnalytics.resetAnalyticsData()
    }

    /**
     * The name is shortened to MAX_EVENT_NAME_LENGTH (40) first, and then its whitespace is
     * converted.
     */
    private fun String.formatEventName() = shortenIfNeeded(MAX_EVENT_NAME_LENGTH).whitespaceToUnderscore()

    companion object {
        private const val MAX_EVENT_NAME_LENGTH = 40
        private const val MAX_EVENT_PROPERTIES = 25
    }
}
