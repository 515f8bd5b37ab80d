/*
 * Turns the callback-based prompt to enable location into a suspending call. When the helper
 * reports success, it also waits until the repository reports that location is available. It
 * returns true only after that point, and false when enabling fails.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.EnableLocationInAppHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RequestLocationServicesUseCase @Inject constructor(
    private val enableLocationInAppHelper: EnableLocationInAppHelper,
    private val locationRepository: LocationRepository,
): SuspendingUseCase<Boolean> {
    override suspend fun execute(): Boolean {
        // The coroutine stays suspended until one of the listener methods resumes it. If the
        // caller is cancelled first, the coroutine is cancelled along with it.
        val isEnablingSuccessful = suspendCancellableCoroutine { continuation ->
            enableLocationInAppHelper.requestEnableLocationInApp(
                listener = object : EnableLocationInAppHelper.Listener {
                    override fun onEnableLocationInAppSucceeded() {
                        continuation.resume(true)
                    }

                    // The userRejected flag is ignored, so a rejection by the user and any other
                    // failure both give false.
                    override fun onEnableLocationInAppFailed(userRejected: Boolean) {
                        continuation.resume(false)
                    }
                }
            )
        }
        return if (isEnablingSuccessful) {
            // Wait until location actually becomes available
            locationRepository.locationAvailabilityFlow().filter { it }.first()
            // This point is reached only after the availability flow has emitted true. If it never
            // does, the call stays suspended.
            true
        } else {
            false
        }
    }
}
