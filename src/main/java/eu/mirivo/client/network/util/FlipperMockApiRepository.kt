/*
 * Process-wide in-memory store of response strings keyed by request method. Saving under an
 * existing key replaces the earlier entry, and unknown keys return null.
 */
package eu.mirivo.client.network.util

object FlipperMockApiRepository {
    private val mocksMap = mutableMapOf<String, String>()

    fun getResponse(requestMethod: String): String? = mocksMap[requestMethod]

    fun saveResponse(requestMethod: String, response: String) {
        mocksMap[requestMethod] = response
    }
}
