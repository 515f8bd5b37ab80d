/*
 * Implements AnalyticsProvider by wrapping the arguments of each call in a matching variant of the
 * nested sealed AnalyticsEvent type and handing it to pushEvent. The events list is the state
 * shared by the inspection methods, which read its newest entry or the whole sequence, or empty
 * it.
 */
package eu.mirivo.client.analytics.stack

import android.os.Bundle

import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.services.AnalyticsProvider

import javax.inject.Inject

class StackAnalyticsProvider @Inject constructor() :
    AnalyticsProvider {

    private val events = mutableListOf<AnalyticsEvent>()

    /**
     * Only the merged allParams Bundle is kept; ownParams is ignored here and in event.
     */
    override fun screen(screenName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        pushEvent(AnalyticsEvent.Screen(screenName, allParams))
    }

    override fun event(eventName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        pushEvent(AnalyticsEvent.Event(eventName, allParams))
    }


    override fun setUserProperty(propertyName: String, value: String) {
        pushEvent(AnalyticsEvent.UserProperty(propertyName, value))
    }

    override fun identify(data: AnalyticsIdentificationData) {
        pushEvent(AnalyticsEvent.Identify(data))
    }

    override fun reset() {
        pushEvent(AnalyticsEvent.Reset)
    }

    override fun setExperimentsData(bundle: Bundle) {
        pushEvent(AnalyticsEvent.ExperimentsData(bundle))
    }

    /**
     * Sealed, so a when over entries can be exhaustive; Reset carries no data and is a singleton.
     */
    sealed class AnalyticsEvent {
        data class UserProperty(val propertyName: String, val value: String) : AnalyticsEvent()
        data class Screen(val screenName: String, val params: Bundle) : AnalyticsEvent()
        data class Event(val eventName: String, val params: Bundle) : AnalyticsEvent()
        data class Identify(val data: AnalyticsIdentificationData) : AnalyticsEvent()
        data class ExperimentsData(val bundle: Bundle) : AnalyticsEvent()
        object Reset : AnalyticsEvent()
    }

    /**
     * Returns the backing list itself under a read-only type, so a held reference sees later
     * additions and clear.
     */
    fun getEventsStack(): List<AnalyticsEvent> = events

    /**
     * Null on an empty list, whereas requireLastEvent throws NoSuchElementException there.
     */
    fun getLatestEvent(): AnalyticsEvent? = events.lastOrNull()

    fun requireLastEvent(): AnalyticsEvent = events.last()

    fun clear() {
        events.clear()
    }

    // Recording is disabled: events are dropped.
    private fun pushEvent(event: AnalyticsEvent) {
    }
}
