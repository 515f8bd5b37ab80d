/*
 * Logs every call that passes through the chain as a pair of entries sharing a random UUID: the
 * request before it is sent, then the response with its elapsed time, or a failure line if proceed
 * throws. Endpoints that NetworkLoggingPolicy marks as sensitive are logged at header level only,
 * and all others with bodies. The adapter does the formatting, and an optional muting policy can
 * suppress either side.
 */
package eu.mirivo.client.network.interceptors

import android.os.SystemClock
import eu.mirivo.client.network.interceptors.adapter.NetworkLoggerAdapter
import eu.mirivo.client.network.interceptors.policy.LogMutingPolicy
import eu.mirivo.client.network.util.NetworkLoggingPolicy
import eu.mirivo.client.utils.logger.LoggerImpl
import java.util.UUID
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkLoggingInterceptor @Inject constructor(
    private val adapter: NetworkLoggerAdapter,
    private val networkLoggingPolicy: NetworkLoggingPolicy,
) : Interceptor {

    private val logger = LoggerImpl("network call")

    private var logMutingPolicy: LogMutingPolicy? = null

    fun setLogMutingPolicy(policy: LogMutingPolicy?) {
        logMutingPolicy = policy
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val loggingLevel = if (networkLoggingPolicy.isSensitiveEndpoint(request)) Level.HEADERS else Level.BODY
        val requestId = UUID.randomUUID().toString()
        logRequest(request, loggingLevel, requestId)

        val startNs = SystemClock.elapsedRealtime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logError(e, requestId)
            throw e
        }
        // Times are in milliseconds from elapsedRealtime, which is monotonic and unaffected by
        // wall-clock changes.
        val tookMs = SystemClock.elapsedRealtime() - startNs

        logResponse(response, tookMs, loggingLevel, requestId)

        return response
    }

    /**
     * Synchronized so entries from concurrent calls are built and written one at a time. Muting is
     * checked separately for each side, so a request may be logged without its response.
     */
    @Synchronized
    private fun logRequest(request: Request, loggingLevel: Level, id: String) {
        if (logMutingPolicy?.shouldMuteRequest(request) == true) return
        val requestLog = adapter.serializeRequest(
            request = request,
            loggingLevel = loggingLevel,
            id = id,
        )
        logger.v(requestLog)
    }

    @Synchronized
    private fun logResponse(response: Response, tookMs: Long, loggingLevel: Level, id: String) {
        if (logMutingPolicy?.shouldMuteResponse(response) == true) return
        val responseLog = adapter.serialiseResponse(
            response = response,
            tookMs = tookMs,
            loggingLevel = loggingLevel,
            id = id,
        )
        logger.v(responseLog)
    }

    private fun logError(e: Exception, id: String) {
        logger.v("<-- $id HTTP FAILED: $e")
    }

    enum class Level {
        NONE,
        HEADERS,
        BODY,
    }
}
