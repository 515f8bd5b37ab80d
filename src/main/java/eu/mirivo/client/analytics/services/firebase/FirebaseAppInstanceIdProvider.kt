/*
 * Fetches the Firebase Analytics app instance ID on the IO dispatcher and gives up after one
 * second. Any failure other than cancellation is logged and turned into a null result.
 */
package eu.mirivo.client.analytics.services.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import eu.mirivo.client.extensions.suspendAwait
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.logger.Logger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class FirebaseAppInstanceIdProvider @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val dispatchersBundle: DispatchersBundle,
) {

    private val logger: Logger = Loggers.Core.firebase

    /**
     * Returns the ID, or null when the fetch times out or fails. Failures are logged as
     * FirebaseAppInstanceIdException before getOrNull drops them.
     */
    suspend fun getAppInstanceId(): String? {
        return withContext(dispatchersBundle.io) {
            // Timeouts are reported as failures, other cancellations are propagated
            try {
                Result.success(getTask())
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a subclass of CancellationException, so it has
                // to be caught before the broader branch below, or it would be rethrown.
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }.onFailure { error ->
                logger.e(FirebaseAppInstanceIdException(cause = error))
            }
        }.getOrNull()
    }

    private suspend fun getTask(): String? {
        // A fetch that runs past TIMEOUT yields null here rather than throwing, so the caller ends
        // up with Result.success(null).
        return withTimeoutOrNull(TIMEOUT) {
            val task = firebaseAnalytics.appInstanceId
            val appInstanceId = task.suspendAwait()
            logger.v("Fetched app instance id $appInstanceId")
            return@withTimeoutOrNull appInstanceId
        }
    }

    companion object {
        /**
         * Milliseconds, the unit withTimeoutOrNull uses for a Long.
         */
        private const val TIMEOUT: Long = 1_000
    }
}
