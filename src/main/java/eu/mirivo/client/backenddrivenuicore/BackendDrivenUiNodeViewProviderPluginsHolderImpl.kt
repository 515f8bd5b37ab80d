/*
 * Keeps injected view-provider plugins keyed by node type string. Unlike the mapper holders, it
 * registers nothing with a network adapter and only serves lookups.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import javax.inject.Inject

class BackendDrivenUiNodeViewProviderPluginsHolderImpl @Inject constructor(
    val plugins: Map<String, @JvmSuppressWildcards BackendDrivenUiViewProviderPlugin>
) : BackendDrivenUiNodeViewProviderPluginsHolder {

    /**
     * Rebuilds the key-to-provider map on each call; an unknown type returns null.
     */
    override fun getCustomNodeViewProvider(type: String): CustomViewProvider<Node, *>? {
        val providers = plugins.mapValues { (_, entry) -> entry.provider }
        @Suppress("UNCHECKED_CAST")
        return providers[type] as? CustomViewProvider<Node, *>
    }
}
