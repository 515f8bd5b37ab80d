/*
 * Contract for adding debug-only interceptors to an OkHttp client builder before it is built.
 */
package eu.mirivo.client.network.interceptors

import okhttp3.OkHttpClient

interface DebugInterceptorsInitializer {
    fun addDebugInterceptors(builder: OkHttpClient.Builder)
}
