/*
 * Passes analytics events and screen views through two separate calls.
 */
package eu.mirivo.verification.sdk.internal

internal interface AnalyticsTracker {
    fun trackEvent(analyticsEvent: AnalyticsEvent)
    fun trackScreen(analyticsScreen: AnalyticsScreen)
}
