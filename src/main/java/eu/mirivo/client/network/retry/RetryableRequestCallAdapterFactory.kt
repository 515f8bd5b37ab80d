/*
 * Wraps Retrofit call adapters so that methods marked with Retryable get their Call replaced by a
 * RetryingCall before adaptation. get always asks the server-error processor factory for the
 * adapter first, then wraps that adapter only when the annotation is present. The retrying call is
 * passed into the decorated adapter, so retries happen beneath error processing. The companion's
 * calculateNextDelay is shared by RetryingCall and RetryingCallback to compute each next wait.
 */
package eu.mirivo.client.network.retry

import eu.mirivo.client.network.exceptions.decorator.ServerErrorProcessorCallFactoryDecorator
import eu.mirivo.client.utils.logger.LoggerImpl
import eu.mirivo.client.utils.throwInDebug
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class RetryableRequestCallAdapterFactory(
    private val errorProcessorFactory: ServerErrorProcessorCallFactoryDecorator,
) : CallAdapter.Factory() {

    private val logger = LoggerImpl("[Retryable-request]")

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val callAdapter = errorProcessorFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>
        // Only the first Retryable annotation is used; any further ones are ignored.
        val retryable = annotations.filterIsInstance<Retryable>()
        return retryable.firstOrNull()?.let { RetryableRequestCallAdapter(callAdapter, it) } ?: callAdapter
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private inner class RetryableRequestCallAdapter<R, T>(
        val decorated: CallAdapter<R, T>,
        val annotation: Retryable?
    ) : CallAdapter<R, T> {

        override fun responseType(): Type = decorated.responseType()

        override fun adapt(call: Call<R>): T {
            // When the delay is zero or negative, validateAnnotation reports it through
            // throwInDebug and returns false, so the call is adapted without any retrying.
            val wrappedDecorator = if (annotation != null && validateAnnotation(annotation)) {
                RetryingCall(
                    call,
                    annotation.maxRetries,
                    annotation.retryDelayMs,
                    annotation.incrementalBackoff,
                    ::log
                )
            } else {
                call
            }
            return decorated.adapt(wrappedDecorator)
        }

        private fun validateAnnotation(annotation: Retryable): Boolean {
            if (annotation.retryDelayMs <= 0) {
                throwInDebug("Retryable's retry delay must be a positive integer")
                return false
            }
            return true
        }
    }

    /**
     * Passed by reference into every RetryingCall; it outputs nothing while LOGGING_ENABLED is
     * false.
     */
    private fun log(string: String) {
        if (LOGGING_ENABLED) logger.i(string)
    }

    companion object {
        private const val LOGGING_ENABLED = false
        private const val INCREMENTAL_BACKOFF_FACTOR = 1.2

        /**
         * With backoff, the delay is multiplied by 1.2 and truncated to Long, e.g. 1000 → 1200 →
         * 1440 → 1728 ms; without it, every wait equals the starting delay.
         */
        internal fun calculateNextDelay(currentRetryDelay: Long, incrementalBackoff: Boolean): Long {
            return if (incrementalBackoff) {
                (currentRetryDelay * INCREMENTAL_BACKOFF_FACTOR).toLong()
            } else {
                currentRetryDelay
            }
        }
    }
}
