/*
 * Keeps the injected action plugins keyed by action type string. Building the holder registers
 * every key's actionClassType with ActionNetworkModelAdapter, so those action types are only known
 * to the adapter once an instance exists. Mapper lookups later use the same keys.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModelAdapter
import eu.mirivo.client.backenddrivenuicore.network.common.CustomActionMapper
import javax.inject.Inject

class BackendDrivenUiActionPluginsHolderImpl @Inject constructor(
    private val actionPlugins: Map<String, @JvmSuppressWildcards BackendDrivenUiActionPlugin>
) : BackendDrivenUiActionPluginsHolder {

    init {
        // Make the network adapter aware of the plugin action types
        ActionNetworkModelAdapter.registerExtensions(
            actionPlugins.mapValues { (_, entry) -> entry.actionClassType }
        )
    }

    /**
     * Rebuilds the key-to-mapper map on every call and returns the entry for type; an unregistered
     * type returns null.
     */
    override fun getCustomActionMapper(type: String): CustomActionMapper<ActionNetworkModel, *>? {
        val mappers = actionPlugins.mapValues { (_, entry) -> entry.mapper }
        @Suppress("UNCHECKED_CAST")
        return mappers[type] as? CustomActionMapper<ActionNetworkModel, *>
    }
}
