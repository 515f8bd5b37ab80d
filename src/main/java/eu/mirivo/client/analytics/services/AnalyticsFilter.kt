/*
 * Decides, separately for events and for screens, whether analytics should send them. NoFilter
 * accepts everything, so using it turns filtering off.
 */
package eu.mirivo.client.analytics.services

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsScreen

interface AnalyticsFilter {

    fun shouldSendEvent(event: AnalyticsEvent): Boolean

    fun shouldSendEvent(event: AnalyticsScreen): Boolean

    object NoFilter : AnalyticsFilter {
        override fun shouldSendEvent(event: AnalyticsEvent) = true

        override fun shouldSendEvent(event: AnalyticsScreen) = true
    }
}
