/*
 * Copies an analytics event's name and extra parameters into the SDK's own event type, for the
 * host app.
 */
package eu.mirivo.verification.sdk.analytics.mapper

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.verification.sdk.analytics.events.VerificationEvent
import javax.inject.Inject

class AnalyticsEventMapper @Inject constructor() {

    fun map(from: AnalyticsEvent): VerificationEvent =
        VerificationEvent(name = from.name, parameters = from.additionalParameters)
}
