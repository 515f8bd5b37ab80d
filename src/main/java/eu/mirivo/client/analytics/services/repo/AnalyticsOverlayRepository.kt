/*
 * Keeps a short history of recent screen and event calls as font-tagged strings for an on-screen
 * overlay, published through a BehaviorFlow that observers collect. Screens and events differ only
 * in title color; user properties, identify and reset are ignored. Nothing is recorded while the
 * ShowAnalyticsOverlay experiment is off.
 */
package eu.mirivo.client.analytics.services.repo

import android.os.Bundle
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.services.AnalyticsProvider
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.tools.extensions.takeIfNotBlank
import eu.mirivo.coroutines.flows.BehaviorFlow
import kotlinx.coroutines.flow.Flow
import java.util.LinkedList
import javax.inject.Inject

class AnalyticsOverlayRepository @Inject constructor(
    val targetingManager: TargetingManager
) : NoOpLogoutCleanable(), AnalyticsProvider {
    private val analyticsEvents = BehaviorFlow<List<String>>(emptyList())

    fun observeAnalyticsEvents(): Flow<List<String>> = analyticsEvents

    override fun screen(screenName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        handleEntry(screenName, "5B68F6", ownParams)
    }

    override fun event(eventName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        handleEntry(eventName, "2A9C64", ownParams)
    }

    override fun setUserProperty(propertyName: String, value: String) {}

    override fun identify(data: AnalyticsIdentificationData) {}

    override fun reset() {}

    private fun handleEntry(entryTitle: String, titleColor: String, list: List<Pair<String, Any?>>) {
        if (targetingManager[Experiment.BoolExperiment.ShowAnalyticsOverlay]) {
            // Empty params join to a blank string, which takeIfNotBlank turns into null so no
            // brackets appear; params a=1 and b=2 give [a=1, b=2].
            val paramsString = list.joinToString { "${it.first}=${it.second}" }.takeIfNotBlank()?.let { "[$it]" }

            val text = "<font name=\"body_tabular_xs_accent\" color=\"#$titleColor\">$entryTitle</font> ${paramsString.orEmpty()}"
            // Keep room for the new entry so the list never exceeds MAX_EVENTS
            val historyEvents = analyticsEvents.value?.take(MAX_EVENTS - 1) ?: emptyList()
            // The newest entry goes first: with five already stored, take(4) drops the oldest and
            // the new text is prepended.
            val newList = LinkedList<String>().apply {
                add(text)
                addAll(historyEvents)
            }
            analyticsEvents.publish(newList)
        }
    }

    companion object {
        private const val MAX_EVENTS = 5
    }
}
