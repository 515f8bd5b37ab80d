/*
 * Snapshot of network type and bandwidths, where each bandwidth defaults to BANDWIDTH_UNKNOWN.
 */
package eu.mirivo.client.commondeps.providers

data class NetworkCapabilitiesModel(
    val networkType: NetworkType,
    val upstreamBandwidth: Int = BANDWIDTH_UNKNOWN,
    val downstreamBandwidth: Int = BANDWIDTH_UNKNOWN
) {
    enum class NetworkType {
        WIFI,
        MOBILE,
        UNKNOWN
    }

    companion object {
        /**
         * Sentinel value, so compare against it before treating a bandwidth as a number.
         */
        const val BANDWIDTH_UNKNOWN = -1
    }
}
