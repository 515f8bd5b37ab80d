package eu.mirivo.client.ribsshared.helper

import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.AnalyticsScreen
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Analytics for a RIB: a bound screen is reported each time the host activity resumes while the
 * RIB's scope lives, and events go straight to the [AnalyticsManager].
 */
class RibAnalyticsManager @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val coActivityEvents: CoActivityEvents,
) {

    /**
     * Reports [screen] now if the activity is resumed, and on every later resume, until [scope]
     * (the RIB's interactor) ends.
     */
    fun bindScreen(scope: CoroutineScope, screen: AnalyticsScreen) {
        scope.launch {
            coActivityEvents.onResumeEventsFlow().collect { analyticsManager.screen(screen) }
        }
    }

    fun event(event: AnalyticsEvent) {
        analyticsManager.event(event)
    }
}
