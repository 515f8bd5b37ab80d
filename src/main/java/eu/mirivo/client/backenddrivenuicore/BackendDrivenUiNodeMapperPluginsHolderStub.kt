/*
 * No-op holder: getCustomNodeMapper returns null for every type string, so it never supplies a
 * custom node mapper.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.network.common.CustomNodeMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

class BackendDrivenUiNodeMapperPluginsHolderStub : BackendDrivenUiNodeMapperPluginsHolder {
    override fun getCustomNodeMapper(type: String): CustomNodeMapper<NodeNetworkModel, *>? = null
}
