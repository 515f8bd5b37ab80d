/*
 * Looks up a custom node mapper by node type string, returning null when none matches.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.network.common.CustomNodeMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

interface BackendDrivenUiNodeMapperPluginsHolder {
    fun getCustomNodeMapper(type: String): CustomNodeMapper<NodeNetworkModel, *>?
}
