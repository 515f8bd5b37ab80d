/*
 * Decides whether an event or screen may be sent by checking its name against the Mixpanel block
 * list held in the analytics blacklist experiment; only names absent from that list pass.
 */
package eu.mirivo.client.analytics.services.mixpanel

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.analytics.services.AnalyticsFilter
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.targeting.experiment.customdata.AnalyticEventsBlacklistConfig
import javax.inject.Inject

class MixpanelAnalyticsFilter @Inject constructor(
    private val targetingManager: TargetingManager,
) : AnalyticsFilter {

    override fun shouldSendEvent(event: AnalyticsEvent): Boolean = !event.name.isBlacklisted()

    override fun shouldSendEvent(event: AnalyticsScreen): Boolean = !event.name.isBlacklisted()

    private fun String.isBlacklisted(): Boolean {
        // The config is fetched from the targeting manager on every check rather than stored, so
        // each event sees the current experiment value.
        val config: AnalyticEventsBlacklistConfig = targetingManager[Experiment.TypedExperiment.AnalyticsBlacklist]

        return config.mixpanelBlockedEvents.blockedEvents.contains(this)
    }
}
