/*
 * Adapts the generic analytics provider contract to Braze: event, screen and user-property calls
 * are accepted and dropped, while identification and reset go straight to the repository, whose
 * own enabled flag decides whether anything reaches the SDK.
 */
package eu.mirivo.client.analytics.services.braze

import android.os.Bundle
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.BrazeRepository
import eu.mirivo.client.analytics.services.AnalyticsProvider
import javax.inject.Inject

class BrazeAnalyticsProvider @Inject constructor(
    private val brazeRepository: BrazeRepository
) : AnalyticsProvider {

    override fun event(eventName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
    }

    override fun screen(screenName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
    }

    override fun setUserProperty(propertyName: String, value: String) {
    }

    override fun identify(data: AnalyticsIdentificationData) {
        brazeRepository.setIdentifiers(data)
    }

    override fun reset() {
        brazeRepository.reset()
    }
}
