/*
 * Watches requests to one external image host. Each such request first publishes an event to
 * collectors of imageDownloadEventFlow, then fails with an IOException unless the response marks
 * the image as found. Requests to any other host pass through untouched.
 */
package eu.mirivo.client.network.interceptors

import eu.mirivo.client.network.util.ExternalCarImageListener
import eu.mirivo.coroutines.flows.PublishFlow
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ExternalCarImageInterceptor @Inject constructor() : Interceptor, ExternalCarImageListener {

    private val imageDownloadEventFlow: PublishFlow<Unit> = PublishFlow()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        return if (request.url.host != EXTERNAL_CAR_API_DOMAIN) {
            chain.proceed(request)
        } else {
            imageDownloadEventFlow.publish(Unit)

            val response = chain.proceed(request)
            val isCarImageFound = response.header(
                EXTERNAL_CAR_API_FOUND_HEADER,
                EXTERNAL_CAR_API_FOUND_HEADER_DEFAULT_VALUE,
            )
            // A missing header also falls back to "false", so only an explicit non-false value
            // lets the response through.
            if (isCarImageFound == EXTERNAL_CAR_API_FOUND_HEADER_DEFAULT_VALUE) {
                response.close()
                throw InvalidCarIllustrationException("Car illustration is not found.")
            } else {
                response
            }
        }
    }

    override fun imageDownloadEventFlow(): Flow<Unit> {
        return imageDownloadEventFlow
    }

    /**
     * Subclassing IOException lets it travel through OkHttp's chain and callbacks like any other
     * network failure.
     */
    class InvalidCarIllustrationException(errorMsg: String) : IOException(errorMsg)

    private companion object {
        const val EXTERNAL_CAR_API_DOMAIN = "cdn.imagin.studio"
        const val EXTERNAL_CAR_API_FOUND_HEADER = "X-ImaginStudio-Request-Found"
        const val EXTERNAL_CAR_API_FOUND_HEADER_DEFAULT_VALUE = "false"
    }
}
