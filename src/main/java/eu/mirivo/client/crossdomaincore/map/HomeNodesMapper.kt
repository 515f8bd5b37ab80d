/*
 * Dispatches each home-screen network node to the mapper for its concrete model type, producing a
 * domain Node. It implements the generic custom-node mapper contract, so the caller supplies both
 * the model and a toParentMapper function. That function is forwarded unchanged, so nested
 * children are mapped by the caller's general node mapping.
 */
package eu.mirivo.client.crossdomaincore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.network.common.CustomNodeMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.crossdomaincore.common.HomeNodesNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeCompactTileNodeNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeFolderTileNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeGridHStackNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeGridVStackNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeSearchTileNodeNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeTileItemNetworkModel

import javax.inject.Inject

/**
 * Each injected mapper handles exactly one concrete network model. A new home node type needs both
 * a new constructor dependency and a new branch in map.
 */
class HomeNodesMapper @Inject constructor(
    private val homeGridHStackMapper: HomeGridHStackMapper,
    private val homeGridVStackMapper: HomeGridVStackMapper,
    private val homeSearchTileNodeMapper: HomeSearchTileNodeMapper,
    private val homeCompactTileMapper: HomeCompactTileMapper,
    private val homeFolderTileMapper: HomeFolderTileMapper,
    private val homeTileItemMapper: HomeTileItemMapper,
) : CustomNodeMapper<HomeNodesNetworkModel, Node> {

    override fun map(from: HomeNodesNetworkModel, toParentMapper: (NodeNetworkModel) -> Node): Node {
        // Branches are matched with is-checks in order. Any HomeNodesNetworkModel outside the six
        // listed types throws IllegalArgumentException naming its type, so an unknown node fails
        // the mapping instead of being dropped silently.
        return when (from) {
            is HomeGridHStackNetworkModel -> homeGridHStackMapper.map(from, toParentMapper)
            is HomeGridVStackNetworkModel -> homeGridVStackMapper.map(from, toParentMapper)
            is HomeSearchTileNodeNetworkModel -> homeSearchTileNodeMapper.map(from, toParentMapper)
            is HomeCompactTileNodeNetworkModel -> homeCompactTileMapper.map(from, toParentMapper)
            is HomeFolderTileNetworkModel -> homeFolderTileMapper.map(from, toParentMapper)
            is HomeTileItemNetworkModel -> homeTileItemMapper.map(from, toParentMapper)
            else -> throw IllegalArgumentException("Unsupported home node: ${from.type}")
        }
    }
}
