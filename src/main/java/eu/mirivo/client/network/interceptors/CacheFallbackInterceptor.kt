/*
 * Serves a request from the HTTP cache when the network can't be reached: the call first goes to
 * the network as usual; if that throws an IOException, the same request is retried with
 * CacheControl.FORCE_CACHE, and only when the cache has no entry either is the original error
 * thrown.
 */
package eu.mirivo.client.network.interceptors

import java.io.IOException
import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheFallbackInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (e: IOException) {
            val cached = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
            if (cached.isSuccessful) {
                cached
            } else {
                cached.close()
                throw e
            }
        }
    }
}
