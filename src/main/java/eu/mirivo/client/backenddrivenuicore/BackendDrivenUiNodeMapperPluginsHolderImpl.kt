/*
 * Keeps the injected node plugins keyed by node type string. Building the holder registers each
 * key's nodeClassType with NodeNetworkModelAdapter, so the adapter only knows those node types
 * once an instance exists.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.network.NodeNetworkModelAdapter
import eu.mirivo.client.backenddrivenuicore.network.common.CustomNodeMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import javax.inject.Inject

class BackendDrivenUiNodeMapperPluginsHolderImpl @Inject constructor(
    val plugins: Map<String, @JvmSuppressWildcards BackendDrivenUiPlugin>
) : BackendDrivenUiNodeMapperPluginsHolder {

    init {
        // Make the network adapter aware of the plugin node types
        NodeNetworkModelAdapter.registerExtensions(
            plugins.mapValues { (_, entry) -> entry.nodeClassType }
        )
    }

    /**
     * Rebuilds the key-to-mapper map on each call; a type missing from plugins returns null.
     */
    override fun getCustomNodeMapper(type: String): CustomNodeMapper<NodeNetworkModel, *>? {
        val mappers = plugins.mapValues { (_, entry) -> entry.mapper }
        @Suppress("UNCHECKED_CAST")
        return mappers[type] as? CustomNodeMapper<NodeNetworkModel, *>
    }
}
