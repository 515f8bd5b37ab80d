/*
 * Forwards screens, events, user properties and identification to the Mixpanel SDK and exposes its
 * distinct id. Every send is gated by isEnabled, which combines the MixpanelEnabled experiment
 * with a debug flag; reset runs regardless. Bundles are converted to JSON objects before tracking,
 * with list values turned into JSON arrays.
 */
package eu.mirivo.client.analytics.services.mixpanel

import android.os.Bundle
import com.mixpanel.android.mpmetrics.MixpanelAPI
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.DistinctIdRepository
import eu.mirivo.client.analytics.services.AnalyticsIdentificationMapper
import eu.mirivo.client.analytics.services.AnalyticsProvider
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class MixpanelAnalyticsProvider @Inject constructor(
    private val mixpanel: MixpanelAPI,
    private val targetingManager: TargetingManager,
    private val mapper: AnalyticsIdentificationMapper
) : AnalyticsProvider, DistinctIdRepository {

    /**
     * Always false, so SDK logging stays off and isEnabled depends only on the experiment.
     */
    private val isEnabledInDebug: Boolean
        get() = false

    init {
        mixpanel.setEnableLogging(isEnabledInDebug)
    }

    override fun screen(screenName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        if (isEnabled()) {
            mixpanel.track(screenName, allParams.toJsonObject())

        }
    }

    override fun event(eventName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        if (isEnabled()) {
            mixpanel.track(eventName, allParams.toJsonObject())
        }
    }

    override fun setUserProperty(propertyName: String, value: String) {
        if (isEnabled()) {
            mixpanel.people.set(propertyName, value)
        }
    }

    override fun identify(data: AnalyticsIdentificationData) {
        if (isEnabled()) {
            with(mixpanel) {
                val distinctId = "client-${data.userId}"

                // Queued events are flushed before the id changes, so they are sent before the
                // switch to client-<userId>, e.g. userId 42 becomes client-42.
                flush()
                identify(distinctId)
                people.set(mapper.map(data).toJsonObject())
            }
        }
    }

    override fun reset() {
        mixpanel.flush()
        mixpanel.reset()
    }

    override val distinctId: String
        get() = mixpanel.distinctId

    private fun isEnabled() = isEnabledInRelease() || isEnabledInDebug

    private fun isEnabledInRelease(): Boolean = targetingManager[Experiment.BoolExperiment.MixpanelEnabled]

    private fun Bundle.toJsonObject() = JSONObject().apply {
        keySet().forEach { key ->
            val value = this@toJsonObject[key]
            // Only List values become JSON arrays; any other value, including a nested Bundle, is
            // put as it is.
            this@apply.put(key, if (value is List<*>) value.toJsonArray() else value)
        }
    }

    private fun List<*>.toJsonArray() = JSONArray().apply {
        forEach { put(it) }
    }
}
