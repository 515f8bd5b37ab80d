/*
 * Converts a horizontal grid stack network model into HomeGridHStack. Each child's body is mapped
 * recursively through the caller's toParentMapper, and its layout weight is kept alongside it.
 */
package eu.mirivo.client.crossdomaincore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.map.PaddingMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.crossdomaincore.domain.HomeGridHStack
import eu.mirivo.client.crossdomaincore.domain.HomeWeightWrappedNode
import eu.mirivo.client.crossdomaincore.network.HomeGridHStackNetworkModel
import javax.inject.Inject

class HomeGridHStackMapper @Inject constructor(
    private val paddingMapper: PaddingMapper,
) {
    fun map(
        from: HomeGridHStackNetworkModel,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): HomeGridHStack {
        // A missing spacing becomes 0.0. A null children list stays null instead of becoming
        // empty. A child whose body maps to null still gets a wrapper, with a null body.
        return HomeGridHStack(
            type = from.type,
            padding = paddingMapper.map(from.padding),
            spacing = from.spacing ?: 0.0,
            children = from.children?.map { child ->
                HomeWeightWrappedNode(
                    weight = child.weight,
                    body = toParentMapper(child.body),
                )
            },
        )
    }
}
