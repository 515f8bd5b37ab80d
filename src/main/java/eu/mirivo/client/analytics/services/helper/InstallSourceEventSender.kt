/*
 * Sends a one-time analytics event carrying the install source package. A boolean preference
 * serves as the sent flag, so later calls do nothing.
 */
package eu.mirivo.client.analytics.services.helper

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.services.repo.InstallationRepository
import eu.mirivo.client.sharedprefs.RxPreferenceWrapper
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import javax.inject.Inject
import kotlinx.coroutines.withContext

class InstallSourceEventSender @Inject constructor(
    private val hasSentEvent: RxPreferenceWrapper<Boolean>,
    private val installationRepository: InstallationRepository,
    private val analyticsManager: AnalyticsManager,
    private val dispatchersBundle: DispatchersBundle,
) {

    /**
     * Runs on the default dispatcher, so the preference read and write and the repository lookup
     * happen off the caller's thread.
     */
    suspend fun sendAppInstallEvent() = withContext(dispatchersBundle.default) {
        if (!hasSentEvent.get()) {
            sendEvent()
            // The flag is set only after sendEvent returns normally. If sending throws, the flag
            // stays false and the next call tries again.
            hasSentEvent.set(true)
        }
    }

    private fun sendEvent() {
        val installationSource = installationRepository.getSourcePackage()
        analyticsManager.event(AnalyticsEvent.InstallationSource(installationSource))
    }
}
