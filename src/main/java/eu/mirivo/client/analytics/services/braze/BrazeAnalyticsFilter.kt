/*
 * Answers false for every analytics event and every screen, whatever their content, so this filter
 * lets nothing through.
 */
package eu.mirivo.client.analytics.services.braze

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.analytics.services.AnalyticsFilter
import javax.inject.Inject

class BrazeAnalyticsFilter @Inject constructor() : AnalyticsFilter {
    override fun shouldSendEvent(event: AnalyticsEvent): Boolean = false

    override fun shouldSendEvent(event: AnalyticsScreen): Boolean = false
}
