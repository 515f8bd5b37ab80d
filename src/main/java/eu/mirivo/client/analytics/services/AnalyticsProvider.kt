/*
 * Defines the contract for an analytics backend: identifying the user, recording events and
 * screens with both the full parameter bundle and the call's own parameters, setting user
 * properties, and resetting.
 */
package eu.mirivo.client.analytics.services

import android.os.Bundle
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import kotlin.Pair

interface AnalyticsProvider {

    fun identify(data: AnalyticsIdentificationData)

    fun event(eventName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>)

    fun screen(screenName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>)

    fun setUserProperty(propertyName: String, value: String)

    /**
     * The default does nothing, so implementations may ignore experiment data.
     */
    fun setExperimentsData(bundle: Bundle) = Unit

    fun reset()

    companion object {
        const val ANALYTICS_USER_ID_PREFIX = "client-"
    }
}
