/*
 * Rewrites each outgoing request's scheme, host and port to a configured target while keeping its
 * path and query, skipping paths registered as excluded, then logs any exception from the rest of
 * the chain and rethrows it. The state lives in a process-wide singleton, so setHost and
 * excludeEndPoint affect every client that installs it.
 */
package eu.mirivo.client.network.interceptors

import eu.mirivo.logger.StaticLogger
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal object BaseUrlChangingInterceptor : Interceptor {

    private var host: HttpUrl? = null
    private val excludedEndpoints = mutableSetOf<String>()

    fun setHost(url: String) {
        // An unparsable URL yields null, which turns rewriting off.
        host = url.toHttpUrlOrNull()
    }

    @Suppress("unused")
    fun excludeEndPoint(path: String) {
        excludedEndpoints.add(path)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()

        host?.takeIf { !excludedEndpoints.contains(request.url.toUri().path) }?.let {
            val newUrl: HttpUrl = request
                .url
                .newBuilder()
                .scheme(it.scheme)
                .host(it.host)
                .port(it.port).build()

            request = request.newBuilder().url(newUrl).build()
        }

        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            StaticLogger.e(e, "Request failed: ${request.url}")
            throw e
        }
    }
}
