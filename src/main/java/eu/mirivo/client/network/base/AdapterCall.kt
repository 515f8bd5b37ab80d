/*
 * Base class for wrapping a Retrofit call. Every Call operation is forwarded to the delegated
 * call, so a subclass overrides only what it adapts, such as execute or enqueue.
 */
package eu.mirivo.client.network.base

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state of its own, so the executed and cancelled flags always reflect the delegate.
 */
abstract class AdapterCall<R>(protected val delegated: Call<R>) : Call<R> {

    override fun execute(): Response<R> {
        return delegated.execute()
    }

    override fun enqueue(callback: Callback<R>) {
        delegated.enqueue(callback)
    }

    override fun isExecuted(): Boolean {
        return delegated.isExecuted
    }

    override fun cancel() {
        delegated.cancel()
    }

    override fun isCanceled(): Boolean {
        return delegated.isCanceled
    }

    override fun request(): Request {
        return delegated.request()
    }

    override fun timeout(): Timeout {
        return delegated.timeout()
    }
}
