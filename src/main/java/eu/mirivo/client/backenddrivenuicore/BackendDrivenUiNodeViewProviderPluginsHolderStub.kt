/*
 * No-op holder: getCustomNodeViewProvider returns null for every type string.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.domain.node.Node

class BackendDrivenUiNodeViewProviderPluginsHolderStub : BackendDrivenUiNodeViewProviderPluginsHolder {
    override fun getCustomNodeViewProvider(type: String): CustomViewProvider<Node, *>? = null
}
