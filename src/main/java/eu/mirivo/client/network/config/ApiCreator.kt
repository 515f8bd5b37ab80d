/*
 * Builds Retrofit API instances from a shared builder. The base URL is either the server URL plus
 * an optional service path, or any URL the caller gives. Validation stays lazy, so an interface
 * error shows up on the first call.
 */
package eu.mirivo.client.network.config

import retrofit2.Retrofit

class ApiCreator(
    boltServerUrl: String,
    private val retrofit: Retrofit.Builder,
) {

    /**
     * Normalised once, so an appended service path never runs into the host segment.
     */
    private val baseUrl = ensureEndsWithSeparator(boltServerUrl)

    fun <T> createApiForService(apiClass: Class<T>, serviceName: String? = null): T {
        val baseUrl = buildBaseUrlForService(serviceName)
        return createApiForServerUrl(apiClass, baseUrl)
    }

    /**
     * The builder is shared and mutated, so each call replaces the base URL left by the previous
     * call.
     */
    fun <T> createApiForServerUrl(apiClass: Class<T>, baseUrl: String): T =
        retrofit.baseUrl(baseUrl)
            .validateEagerly(false)
            .build()
            .create(apiClass)

    fun buildBaseUrlForService(serviceName: String?, baseUrl: String = this.baseUrl) = buildString {
        append(baseUrl)
        if (serviceName != null) {
            //if service name starts with / we dont add duplicates
            val serviceLastPath = if (serviceName.startsWith("/")) {
                ensureEndsWithSeparator(serviceName).substring(1)
            } else {
                ensureEndsWithSeparator(serviceName)
            }
            append(serviceLastPath)
        }
    }

    private fun ensureEndsWithSeparator(str: String): String = if (!str.endsWith("/")) "$str/" else str
}
