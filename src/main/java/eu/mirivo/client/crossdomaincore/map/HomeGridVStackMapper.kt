/*
 * Converts a vertical grid stack network model into HomeGridVStack. Each child's weight is copied
 * as it is, and its body is mapped recursively through toParentMapper.
 */
package eu.mirivo.client.crossdomaincore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.map.PaddingMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.crossdomaincore.domain.HomeGridVStack
import eu.mirivo.client.crossdomaincore.domain.HomeWeightWrappedNode
import eu.mirivo.client.crossdomaincore.network.HomeGridVStackNetworkModel
import javax.inject.Inject

class HomeGridVStackMapper @Inject constructor(
    private val paddingMapper: PaddingMapper,
) {
    fun map(
        from: HomeGridVStackNetworkModel,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): HomeGridVStack {
        // If spacing is absent it becomes 0.0. Absent children remain null. Every child keeps its
        // wrapper even when its mapped body is null.
        return HomeGridVStack(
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
