/*
 * Returns false for every analytics event and every screen regardless of content, so nothing
 * passes this filter, the same as the Braze filter.
 */
package eu.mirivo.client.analytics.services.clevertap

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.analytics.services.AnalyticsFilter
import javax.inject.Inject

class ClevertapAnalyticsFilter @Inject constructor() : AnalyticsFilter {

    override fun shouldSendEvent(event: AnalyticsEvent): Boolean = false

    override fun shouldSendEvent(event: AnalyticsScreen): Boolean = false
}
