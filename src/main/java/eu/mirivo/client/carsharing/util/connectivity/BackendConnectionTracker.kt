/*
 * Tracks, per TrackerScope, how many requests in a row failed with a backend connection error, and
 * exposes that as a connected flag per scope. Callers report each outcome: connection errors add
 * one to the scope's counter, while successes and other errors reset it to zero. Every change
 * publishes a copy of the map, and logout clears all counters.
 */
package eu.mirivo.client.carsharing.util.connectivity

import ee.peldevel.client.core.utils.ExceptionUtils
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import java.util.EnumMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class BackendConnectionTracker @Inject constructor() : LogoutCleanable() {

    override val tag = TAG

    private var failedRequestsState: EnumMap<TrackerScope, Int> = defaultFailedRequestsState()
    private val failedRequestsStateFlow = MutableStateFlow(EnumMap(failedRequestsState))

    fun observeHasConnection(scope: TrackerScope): Flow<Boolean> =
        failedRequestsStateFlow.map { it.getOrDefault(scope, 0) < FAILED_REQUESTS_THRESHOLD }

    fun trackRequestFailed(scope: TrackerScope, error: Throwable) {
        val isBackendConnectionError = ExceptionUtils.isBackendConnectionError(error)
        if (isBackendConnectionError) {
            synchronized(this) {
                val failedRequests = failedRequestsState.getOrDefault(scope, 0)
                failedRequestsState[scope] = failedRequests + 1
                updateState()
            }
        } else {
            // A non-connection error counts as a success and breaks the failure streak.
            trackRequestSuccess(scope)
        }
    }

    fun trackRequestSuccess(scope: TrackerScope) {
        synchronized(this) {
            failedRequestsState[scope] = 0
            updateState()
        }
    }

    override suspend fun clean() {
        synchronized(this) {
            failedRequestsState = defaultFailedRequestsState()
            updateState()
        }
    }

    // A copy is emitted so the state flow sees a changed value after in-place updates
    private fun updateState() {
        failedRequestsStateFlow.value = EnumMap(failedRequestsState)
    }

    private fun defaultFailedRequestsState(): EnumMap<TrackerScope, Int> =
        EnumMap(TrackerScope.entries.associateWith { 0 })

    private companion object {
        const val FAILED_REQUESTS_THRESHOLD = 2

        const val TAG = "BackendConnectionTracker"
    }
}
