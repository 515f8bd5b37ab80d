/*
 * Looks up a custom view provider for nodes by type string.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.domain.node.Node

interface BackendDrivenUiNodeViewProviderPluginsHolder {
    fun getCustomNodeViewProvider(type: String): CustomViewProvider<Node, *>?
}
