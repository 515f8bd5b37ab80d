/*
 * Connectivity contract that pairs a Boolean flow of connection state with a synchronous snapshot
 * of the current network capabilities.
 */
package eu.mirivo.client.commondeps.providers

import kotlinx.coroutines.flow.Flow

interface NetworkConnectivityProvider {

    /**
     * @return a Flow that emits the information whether there's a connection to the network
     */
    fun observeConnectionState(): Flow<Boolean>

    /**
     * @return current network capabilities
     */
    fun getCurrentNetworkCapabilities(): NetworkCapabilitiesModel
}
