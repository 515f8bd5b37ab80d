/*
 * Adapts the generic analytics provider contract to CleverTap: events and screens are ignored, and
 * user properties are forwarded one at a time. Identification builds a profile map from the shared
 * identification mapper with the language key excluded, plus an Identity entry holding the
 * prefixed user id. The Bundle is converted to a Map before it reaches the repository, which
 * copies it into its running profile.
 */
package eu.mirivo.client.analytics.services.clevertap

import android.os.Bundle
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.CleverTapRepository
import eu.mirivo.client.analytics.services.AnalyticsIdentificationMapper
import eu.mirivo.client.analytics.services.AnalyticsProvider
import eu.mirivo.client.extensions.toMap
import javax.inject.Inject

class ClevertapAnalyticsProvider @Inject constructor(
    private val cleverTapRepository: CleverTapRepository,
    private val mapper: AnalyticsIdentificationMapper,
) : AnalyticsProvider {

    override fun event(eventName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        // no need to send events
    }

    override fun screen(screenName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        // no need to send screens
    }

    override fun setUserProperty(propertyName: String, value: String) {
        cleverTapRepository.setUserProperty(propertyName, value)
    }

    override fun identify(data: AnalyticsIdentificationData) {
        // For example, userId 7 gives Identity = "client-7", the same string Braze receives as its
        // user id.
        cleverTapRepository.identify(
            params = mapper.map(data) { it != AnalyticsIdentificationMapper.BundleKey.KEY_LANGUAGE }
                .apply { putString(IDENTITY_KEY, "client-" + data.userId) }
                .toMap()
        )
    }

    override fun reset() {
        cleverTapRepository.reset()
    }

    private companion object {
        const val IDENTITY_KEY: String = "Identity"
    }
}
