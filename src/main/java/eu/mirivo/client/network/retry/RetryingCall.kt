/*
 * Call decorator that re-runs a request after network exceptions. The synchronous path recurses
 * through executeInternal, sleeping on the calling thread and cloning the call for each new
 * attempt. The asynchronous path hands the same settings to RetryingCallback. clone builds a fresh
 * RetryingCall over a cloned delegate with identical retry settings.
 */
package eu.mirivo.client.network.retry

import eu.mirivo.client.network.base.AdapterCall
import eu.mirivo.client.utils.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetryingCall<R>(
    delegated: Call<R>,
    private val maxRetries: Int,
    private val retryDelayMs: Long,
    private val incrementalBackoff: Boolean,
    private val log: (String) -> Unit,
) : AdapterCall<R>(delegated) {

    override fun execute(): Response<R> {
        return executeInternal(delegated, 1, retryDelayMs)
    }

    private fun executeInternal(
        current: Call<R>,
        retry: Int,
        currentRetryDelay: Long,
    ): Response<R> {
        try {
            return current.execute()
        } catch (error: Exception) {
            // retry numbers the next retry starting at 1, so with maxRetries 3 the request runs at
            // most four times. Non-network errors, and the failure of the last attempt, are rethrown
            // unchanged.
            if (
                NetworkUtils.isNetworkException(error) && retry <= maxRetries
            ){
                log("Retry call $delegated $retry / $maxRetries }")
                Thread.sleep(currentRetryDelay)
                val newRetryDelay = RetryableRequestCallAdapterFactory.calculateNextDelay(currentRetryDelay, incrementalBackoff)
                // A Retrofit Call can be executed only once, so each retry runs on a clone.
                return executeInternal(current.clone(), retry + 1, newRetryDelay)
            } else {
                throw error
            }
        }
    }

    override fun enqueue(callback: Callback<R>) {
        delegated.enqueue(
            RetryingCallback(
                delegated,
                callback,
                maxRetries,
                retryDelayMs,
                incrementalBackoff,
                log
            )
        )
    }

    override fun clone(): Call<R> {
        return RetryingCall(
            delegated.clone(),
            maxRetries,
            retryDelayMs,
            incrementalBackoff,
            log,
        )
    }
}
