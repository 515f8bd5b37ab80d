/*
 * Exposes the nullable analytics event that an action may carry.
 */
package eu.mirivo.client.rentals.common.domain.model.action

import eu.mirivo.client.analytics.AnalyticsEvent

interface ActionWithAnalyticsEvent {
    val analyticsEvent: AnalyticsEvent?
}
