package eu.mirivo.verification.sdk.analytics

import eu.mirivo.verification.sdk.analytics.events.VerificationEvent
import eu.mirivo.verification.sdk.analytics.events.VerificationScreen

/**
 * The host app's sink for the SDK's analytics.
 */
interface VerificationAnalyticsManager {
    fun event(analyticsEvent: VerificationEvent)
    fun screen(analyticsScreen: VerificationScreen)
}
