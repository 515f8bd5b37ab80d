/*
 * Creates Retrofit APIs whose path comes from each interface's BoltApiService annotation, appended
 * to a server URL that is normalised to end in "/". Unlike ApiCreator, it validates eagerly, so a
 * malformed interface method fails when the API is created rather than on its first call.
 */
package eu.mirivo.client.network.config

import eu.mirivo.client.network.annotation.BoltApiService
import retrofit2.Retrofit

class BoltApiCreator(
    boltServerUrl: String,
    private val retrofit: Retrofit.Builder,
) {

    private val baseUrl = ensureEndsWithSeparator(boltServerUrl)

    fun <T: Any> createApiForService(apiClass: Class<T>): T {
        // An interface without the annotation throws IllegalStateException here. The default empty
        // name leaves the server URL as the base.
        val name = apiClass.getAnnotation(BoltApiService::class.java)?.name
            ?: error("Service should be marker with ${BoltApiService::class.qualifiedName}")
        return createApiForServerUrl(apiClass, buildBaseUrlForService(name))
    }

    /**
     * Creates retrofit api for given @param baseUrl
     */
    private fun <T> createApiForServerUrl(apiClass: Class<T>, baseUrl: String): T =
        retrofit.baseUrl(baseUrl)
            .validateEagerly(true)
            .build()
            .create(apiClass)

    /**
     * Joins @param serviceName to the end of @param baseUrl
     * ensuring the service path ends with "/"
     * the result should look like: "xxxx/path/to/service/"
     */
    private fun buildBaseUrlForService(serviceName: String, baseUrl: String = this.baseUrl) =
        buildString {
            append(baseUrl)
            if (serviceName.isNotEmpty()) {
                //if service name starts with / we dont add duplicates
                val serviceLastPath = if (serviceName.startsWith("/")) {
                    ensureEndsWithSeparator(serviceName).substring(1)
                } else {
                    ensureEndsWithSeparator(serviceName)
                }
                append(serviceLastPath)
            }
        }

    private fun ensureEndsWithSeparator(str: String): String =
        if (!str.endsWith("/")) "$str/" else str
}
