/*
 * Contract for sending analytics: user identification from AnalyticsIdentificationData, screen
 * views, events and AnalyticsProperty values, with implementations choosing where the data goes.
 */
package eu.mirivo.client.analytics

interface AnalyticsManager {
    /**
     * Identifies the user
     */
    fun identify(data: AnalyticsIdentificationData)

    /**
     * Logs tracking data of the screen that is being viewed.
     */
    fun screen(analyticsScreen: AnalyticsScreen)

    /**
     * Logs event for tracking
     */
    fun event(analyticsEvent: AnalyticsEvent)

    /**
     * Sets a user property
     */
    fun setUserProperty(analyticsProperty: AnalyticsProperty)
}
