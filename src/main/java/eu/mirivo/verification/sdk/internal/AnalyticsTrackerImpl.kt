/*
 * Sends analytics to VerificationAnalyticsManager, first translating the internal screen and event
 * types through the two injected mappers.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.verification.sdk.analytics.VerificationAnalyticsManager
import javax.inject.Inject

internal class AnalyticsTrackerImpl @Inject constructor(
                                                            private val analyticsEventMapper: AnalyticsEventMapper,
                                                            private val analyticsScreenMapper: VerificationScreenMapper,
                                                            private val verificationAnalyticsManager: VerificationAnalyticsManager
) : AnalyticsTracker {

    /**
     * The screen is mapped to the manager's type before the call; the result type follows
     * VerificationAnalyticsManager.screen.
     */
    override fun trackScreen(analyticsScreen: AnalyticsScreen) = verificationAnalyticsManager.screen(analyticsScreenMapper.toVerificationScreen(analyticsScreen))

    /**
     * Same path for events: AnalyticsEventMapper.map runs first, and its result goes to
     * VerificationAnalyticsManager.event.
     */
    override fun trackEvent(analyticsEvent: AnalyticsEvent) = verificationAnalyticsManager.event(analyticsEventMapper.map(analyticsEvent))
}
