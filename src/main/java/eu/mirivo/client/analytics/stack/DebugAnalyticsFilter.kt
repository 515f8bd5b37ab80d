/*
 * Rejects everything it is asked about: both shouldSendEvent overloads return false for any event
 * or screen, so nothing filtered through it passes.
 */
package eu.mirivo.client.analytics.stack

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.analytics.services.AnalyticsFilter

import javax.inject.Inject

class DebugAnalyticsFilter @Inject constructor() : AnalyticsFilter {
    override fun shouldSendEvent(event: AnalyticsEvent): Boolean = false
    override fun shouldSendEvent(event: AnalyticsScreen): Boolean = false
}
