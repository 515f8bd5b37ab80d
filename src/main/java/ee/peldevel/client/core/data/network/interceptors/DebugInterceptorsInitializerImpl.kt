/*
 * Supplies the debug-interceptor hook used during OkHttp client setup, and leaves the given
 * builder unchanged by adding no interceptors.
 */
package ee.peldevel.client.core.data.network.interceptors

import eu.mirivo.client.network.interceptors.DebugInterceptorsInitializer
import javax.inject.Inject
import okhttp3.OkHttpClient

class DebugInterceptorsInitializerImpl @Inject constructor() : DebugInterceptorsInitializer {

    override fun addDebugInterceptors(builder: OkHttpClient.Builder) {
        // do nothing
    }
}
