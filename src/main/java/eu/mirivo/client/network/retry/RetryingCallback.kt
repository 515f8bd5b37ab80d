/*
 * Callback that re-enqueues a cloned call after a network failure. The same instance is passed to
 * every clone, so retries and currentDelay carry over between attempts. Responses, including HTTP
 * error responses, go straight to the wrapped callback.
 */
package eu.mirivo.client.network.retry

import eu.mirivo.client.utils.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetryingCallback<T>(
    private val delegated: Call<T>,
    private val delegatedCallback: Callback<T>,
    private val maxRetries: Int,
    delay: Long,
    private val incrementalBackoff: Boolean,
    private val log: (String) -> Unit,
) : Callback<T> {
    private var currentDelay: Long = delay

    private var retries: Int = 0

    override fun onResponse(call: Call<T>, response: Response<T>) {
        delegatedCallback.onResponse(call, response)
    }

    override fun onFailure(call: Call<T>, error: Throwable) {
        // retries starts at 0, so maxRetries 3 allows three retries after the first attempt, four
        // requests in all.
        if (NetworkUtils.isNetworkException(error) && retries < maxRetries) {
            retryWithDelay()
        } else {
            delegatedCallback.onFailure(call, error)
        }
    }

    private fun retryWithDelay() {
        retries++
        Thread.sleep(currentDelay)
        currentDelay = RetryableRequestCallAdapterFactory.calculateNextDelay(currentDelay, incrementalBackoff)
        log("Retry call $delegated $retries / $maxRetries }")
        delegated.clone().enqueue(this)
    }
}
