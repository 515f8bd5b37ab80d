/*
 * Declares a single-method mapper from one node network model type to a domain node that is never
 * null, passing child nodes back through toParentMapper.
 */
package eu.mirivo.client.backenddrivenuicore.network.common

import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

fun interface CustomNodeMapper<InputNetworkModel : NodeNetworkModel, OutputDomainModel : Node> {

    fun map(
        from: InputNetworkModel,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): OutputDomainModel
}
