/*
 * Lets an action carry an analytics event, which may be null.
 */
package eu.mirivo.client.carsharing.domain.model.action

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent

interface ActionWithAnalytics {

    val analyticsEvent: CarsharingAnalyticsEvent?
}
