/*
 * Fans app analytics out to every injected analytics provider and mirrors each call into a
 * parameter collector. Screens and events are checked against a targeting-driven blacklist,
 * enriched with shared parameters, and then sent only to providers whose filter accepts them. The
 * collector also works in the other direction: its identify and experiments flows are observed on
 * a background scope and pushed back out to every provider. Legacy storage migration events enter
 * through the same event path.
 */
package eu.mirivo.client.analytics.services

import android.os.Bundle

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.AnalyticsProperty
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.analytics.storage.LegacyStorageMigrationAnalyticsHolder
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.extensions.observe

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

class AppAnalyticsManager @Inject constructor(
    private val analyticsParametersProvider: AnalyticsParametersProvider,
    private val analyticsParametersCollector: AnalyticsParametersCollector,
    private val dispatchersBundle: DispatchersBundle,
    private val analyticsProviders: @JvmSuppressWildcards Set<AnalyticsProvider>,
    private val analyticsFilters: @JvmSuppressWildcards Map<Class<out AnalyticsProvider>, AnalyticsFilter>,
    private val targetingManager: TargetingManager,
    private val legacyStorageMigrationAnalyticsHolder: LegacyStorageMigrationAnalyticsHolder,
) : LogoutCleanable(), AnalyticsManager {

    /**
     * Logout-cleanup identifier; it holds the same text as the scope tag below.
     */
    override val tag: String = "AppAnalyticsManager"

    /**
     * Runs all flow observers started in init on the default dispatcher.
     */
    private val scope = BaseScope(
        tag = "AppAnalyticsManager",
        dispatcher = dispatchersBundle.default,
    )

    /**
     * Subscriptions start at construction, so flows emitting before the first screen or event call
     * are still forwarded.
     */
    init {
        observerUserIdentifyEvents()
        observeExperimentsData()
        observeLegacyStoreMigrationEvents()
    }

    override fun screen(analyticsScreen: AnalyticsScreen) {
        // Checked before any parameter is added, so a blocked name reaches neither the collector
        // nor any provider.
        if (isBlacklisted(analyticsScreen.name)) return
        val parameters = analyticsScreen.parameters
        parameters.putAll(analyticsParametersProvider.staticParams)

        // The collector sees the static params, because they were merged first, but not the
        // screen-time or general params added below; it gets an empty list instead of the screen's
        // additional parameters.
        analyticsParametersCollector.screen(analyticsScreen.name, parameters, emptyList())
        analyticsParametersProvider.addScreenTimeParameters(analyticsScreen.name, parameters)
        analyticsParametersProvider.addGeneralParameters(parameters)
        // Every accepted provider receives the same mutated parameters object, and each filter
        // decides per provider.
        analyticsProviders.forEach {
            if (getEventFilter(it).shouldSendEvent(analyticsScreen)) {
                it.screen(analyticsScreen.name, parameters, analyticsScreen.additionalParameters)
            }
        }
    }

    override fun event(analyticsEvent: AnalyticsEvent) {
        if (isBlacklisted(analyticsEvent.name)) return
        val parameters = analyticsEvent.parameters
        parameters.putAll(analyticsParametersProvider.staticParams)

        // Same ordering as screen(): the collector records the event before general parameters are
        // added, and no screen-time parameters are added for events.
        analyticsParametersCollector.event(analyticsEvent.name, parameters, emptyList())
        analyticsParametersProvider.addGeneralParameters(parameters)
        analyticsProviders.forEach {
            if (getEventFilter(it).shouldSendEvent(analyticsEvent)) {
                it.event(analyticsEvent.name, parameters, analyticsEvent.additionalParameters)
            }
        }
    }

    override fun identify(data: AnalyticsIdentificationData) {
        // Providers are updated before the collector on both identify and user-property calls.
        analyticsProviders.forEach { it.identify(data) }
        analyticsParametersCollector.identify(data)
    }

    override fun setUserProperty(analyticsProperty: AnalyticsProperty) {
        analyticsProviders.forEach { it.setUserProperty(analyticsProperty.name, analyticsProperty.value) }
        analyticsParametersCollector.setUserProperty(analyticsProperty.name, analyticsProperty.value)
    }

    private fun setExperimentsData(experimentsBundle: Bundle) {
        analyticsProviders.forEach { it.setExperimentsData(experimentsBundle) }
        analyticsParametersCollector.setExperimentsData(experimentsBundle)
    }

    /**
     * Runs as the logout cleanup, resetting providers first and then the collector.
     */
    override suspend fun clean() {
        analyticsProviders.forEach { it.reset() }
        analyticsParametersCollector.reset()
    }

    // Providers without a registered filter receive every event
    private fun getEventFilter(provider: AnalyticsProvider): AnalyticsFilter {
        // The map is keyed by exact runtime class, so a subclass of a registered provider class
        // does not match its entry.
        return analyticsFilters[provider.javaClass] ?: AnalyticsFilter.NoFilter
    }

    /**
     * Null identification data is dropped, and consecutive equal values are forwarded only once.
     */
    private fun observerUserIdentifyEvents() = analyticsParametersCollector
        .observeUserIdentifyEvents()
        .filterNotNull()
        .distinctUntilChanged()
        .flowOn(dispatchersBundle.default)
        .observe(scope, this::identify)

    private fun observeExperimentsData() = analyticsParametersCollector
        .observeExperimentsData()
        .flowOn(dispatchersBundle.default)
        .observe(scope, this::setExperimentsData)

    /**
     * Migration events go through event(), so the blacklist and per-provider filters apply to them
     * as well.
     */
    private fun observeLegacyStoreMigrationEvents() = legacyStorageMigrationAnalyticsHolder
        .eventsFlow
        .flowOn(dispatchersBundle.default)
        .observe(scope) { event(it) }

    private fun isBlacklisted(name: String): Boolean {
        // The blacklist is read from targeting on every call, so config changes take effect on the
        // next screen or event.
        val analyticEventsBlacklistConfig = targetingManager.get(Experiment.TypedExperiment.AnalyticsBlacklist)
        return name in analyticEventsBlacklistConfig.allBlockedEvents.blockedEvents
    }
}
