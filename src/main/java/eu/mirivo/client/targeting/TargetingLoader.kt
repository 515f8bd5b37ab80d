/*
 * Contract for receiving targeting Parameters; TargetingModule binds it to TargetingManagerImpl.
 */
package eu.mirivo.client.targeting

import eu.mirivo.client.targeting.network.Parameters

interface TargetingLoader {
    fun setParameters(params: Parameters)
}
