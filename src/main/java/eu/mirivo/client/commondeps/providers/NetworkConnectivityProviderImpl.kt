/*
 * The connection flow first reads the active network directly, then follows the default-network
 * callback. getCurrentNetworkCapabilities and the flow's onLost branch both read the live active
 * network through activeCapabilities, so no state is cached between calls. distinctUntilChanged
 * drops consecutive repeats, so collectors see only real transitions.
 */
package eu.mirivo.client.commondeps.providers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Connectivity from the system's [ConnectivityManager]: whether the default network has internet, updated by
 * its callbacks, and the active network's transport and bandwidth.
 */
class NetworkConnectivityProviderImpl(context: Context) : NetworkConnectivityProvider {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * This is null when there is no active network, or when the system returns no capabilities for
     * it.
     */
    private fun activeCapabilities(): NetworkCapabilities? =
        connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

    private fun isConnected(): Boolean =
        activeCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    override fun observeConnectionState(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { trySend(true) }
            // onLost rechecks the active network instead of sending false: if another network with
            // internet is already active, it sends true.
            override fun onLost(network: Network) { trySend(isConnected()) }
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                trySend(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
            }
        }
        // The current state is sent before registering, so a collector gets a value even when no
        // callback fires. When onAvailable then sends true again, the repeat is dropped.
        trySend(isConnected())
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Cancelling the collector unregisters the callback; without this, the registration would
        // outlive the flow.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    override fun getCurrentNetworkCapabilities(): NetworkCapabilitiesModel {
        // With no active network or no capabilities, only the UNKNOWN type is returned.
        val capabilities = activeCapabilities()
            ?: return NetworkCapabilitiesModel(NetworkCapabilitiesModel.NetworkType.UNKNOWN)
        // Wi-Fi is checked first, so a network reporting both the Wi-Fi and cellular transports
        // maps to WIFI.
        val type = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkCapabilitiesModel.NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkCapabilitiesModel.NetworkType.MOBILE
            else -> NetworkCapabilitiesModel.NetworkType.UNKNOWN
        }
        return NetworkCapabilitiesModel(type, capabilities.linkUpstreamBandwidthKbps, capabilities.linkDownstreamBandwidthKbps)
    }
}
