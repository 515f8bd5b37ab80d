/*
 * Holds the server addresses for the network layer. Companion constants give the cache size, the
 * logging tag, and the client and upload timeouts.
 */
package eu.mirivo.client.network.config

data class NetworkConfig(
    val nodeServerUri: String,
    val boltServerUri: String,
    val boltServerHost: String,
) {
    companion object {
        /**
         * Evaluates to 20,971,520.
         */
        const val CACHE_SIZE_MB = 20 * 1024 * 1024
        const val HTTP_CLIENT_NETWORK_TAG = "network call"

        const val HTTP_CLIENT_WRITE_TIMEOUT_MS = 40000L
        const val HTTP_CLIENT_READ_TIMEOUT_MS = 20000L
        const val AUDIO_RECORDING_UPLOAD_TIMEOUT_MIN = 5L
    }
}
