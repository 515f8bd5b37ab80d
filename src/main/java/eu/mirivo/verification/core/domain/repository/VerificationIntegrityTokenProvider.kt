/*
 * Fetches an app integrity token in the background and reports each attempt's progress to
 * analytics. requestIntegrity starts a coroutine that runs the repository fetch through a retry
 * strategy and stores the pending result as a Deferred. getIntegrity later suspends on that
 * Deferred, so a caller must trigger a request first or it receives null. A separately saved
 * IntegrityConfig only switches request hashing on. Start, per-attempt error and finish events all
 * carry the provider name and the Method's type string.
 */
package eu.mirivo.verification.core.domain.repository

import android.os.SystemClock
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.user.domain.model.IntegrityContent
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.verification.core.domain.model.IntegrityConfig
import eu.mirivo.verification.core.domain.model.attestation.IntegrityError
import eu.mirivo.verification.core.domain.model.attestation.RequestIntegrityRetryStrategy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class VerificationIntegrityTokenProvider @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    internal val integrityTokenRepository: IntegrityTokenRepository,
) {

    private val scope: CoroutineScope by lazy { BaseScope(TAG) }
    /**
     * Holds only the latest request. It stays null until a request with a non-null nonce starts,
     * and each new request replaces it.
     */
    private var integrityToken: Deferred<IntegrityContent?>? = null
    private var integrityConfig: IntegrityConfig? = null

    /**
     * True once saveIntegrityConfig has been called. Nothing here clears the config afterwards.
     */
    fun isRequestHashingEnabled(): Boolean {
        return integrityConfig != null
    }

    /**
     * Starts fetching the integrity token in the background, cancelling any pending request
     * @param nonce nonce passed to the integrity token request; nothing is requested when null
     * @param method integrity method reported with the analytics events
     */
    fun requestIntegrity(nonce: String?, method: Method) {
        // A null nonce only logs a warning and leaves any earlier Deferred in place.
        nonce?.let {
            Loggers.Services.verification.i("Request Integrity triggered with $method")
            // Cancels the previous fetch so that getIntegrity waits on the newest one. A caller
            // already awaiting the old Deferred gets a CancellationException.
            integrityToken?.cancel()
            val retryStrategy = RequestIntegrityRetryStrategy.ExponentialBackoff(RETRY_ATTEMPTS)

            // async starts eagerly by default, so the fetch begins now rather than when someone
            // awaits it.
            integrityToken = scope.async {
                notifyRequestIntegrityStarted(getIntegrityProvider(), method)
                // elapsedRealtime is monotonic, so the reported delay is unaffected by wall-clock
                // changes.
                val start = SystemClock.elapsedRealtime()
                // The value returned by execute becomes the Deferred's result. Every failed
                // attempt is logged as an error event, and onSuccess sends the finish event
                // with the measured delay.
                retryStrategy.execute(
                    action = { integrityTokenRepository.fetchIntegrityToken(nonce) },
                    retryWhen = { error -> IntegrityError.isRetryable(error) },
                    onError = { error ->
                        logIntegrityError(error, getIntegrityProvider(), method)
                    },
                    onSuccess = {
                        notifyRequestIntegrityFinished(start, getIntegrityProvider(), method)
                    },
                )
            }
        }
            ?: Loggers.Services.verification.w("Request Integrity triggered with missing nonce")
    }

    fun saveIntegrityConfig(integrityConfig: IntegrityConfig) {
        Loggers.Services.verification.i("Integrity config is saved: $integrityConfig")
        // The qualified this assigns the field rather than the parameter that shares its name.
        this@VerificationIntegrityTokenProvider.integrityConfig = integrityConfig
    }

    /**
     * Returns null when no request has started. Otherwise it suspends until the fetch ends and
     * rethrows its failure or cancellation.
     */
    suspend fun getIntegrity(): IntegrityContent? {
        return integrityToken?.await()
    }

    internal fun logIntegrityError(errorMessage: String, provider: String, method: Method) {
        analyticsManager.event(
            AnalyticsEvent.VerificationSdkAction(
                EVENT_ATTESTATION_ERROR,
                mapOf(
                    ANALYTIC_EVENT_PROVIDER to provider,
                    ANALYTIC_EVENT_ERROR to errorMessage,
                    ANALYTIC_EVENT_METHOD to method.type,
                ),
            ),
        )
    }

    private fun notifyRequestIntegrityStarted(provider: String, method: Method) {
        analyticsManager.event(
            AnalyticsEvent.VerificationSdkAction(
                EVENT_ATTESTATION_STARTED,
                mapOf(
                    ANALYTIC_EVENT_PROVIDER to provider,
                    ANALYTIC_EVENT_METHOD to method.type,
                ),
            ),
        )
    }

    internal fun notifyRequestIntegrityFinished(start: Long, provider: String, method: Method) {
        // Converts the elapsed time to whole seconds, truncating, so 2500 ms is reported as "2".
        val delayTime =
            TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - start).toString()
        analyticsManager.event(
            AnalyticsEvent.VerificationSdkAction(
                EVENT_ATTESTATION_RESPONSE_SUCCESS,
                mapOf(
                    ANALYTIC_EVENT_PROVIDER to provider,
                    ANALYTIC_EVENT_DELAY to delayTime,
                    ANALYTIC_EVENT_METHOD to method.type,
                ),
            ),
        )
    }

    /**
     * Asked on every call, so each event carries the repository's provider name at the moment it
     * is sent.
     */
    internal fun getIntegrityProvider() = integrityTokenRepository.providerName

    /**
     * The type string is what gets sent as the method property of every event.
     */
    enum class Method(val type: String) {
        APP_INTEGRITY("app_integrity"),
        REQUEST_HASHING("request_hashing")
    }

    private companion object {
        const val EVENT_ATTESTATION_STARTED = "Verification Attestation Started"
        const val EVENT_ATTESTATION_RESPONSE_SUCCESS = "Verification Attestation"
        const val EVENT_ATTESTATION_ERROR = "Verification Attestation Error"
        const val ANALYTIC_EVENT_PROVIDER = "verification_attestation_provider"
        const val ANALYTIC_EVENT_ERROR = "verification_attestation_error"
        const val ANALYTIC_EVENT_DELAY = "verification_attestation_delay"
        const val ANALYTIC_EVENT_METHOD = "verification_attestation_method"
        /**
         * Passed to the backoff strategy as its attempt count.
         */
        const val RETRY_ATTEMPTS = 5
        const val TAG = "VerificationIntegrityTokenProvider"
    }
}
