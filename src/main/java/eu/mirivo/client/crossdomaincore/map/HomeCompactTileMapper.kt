/*
 * Builds a HomeCompactTile from its network model. It copies the type, maps the optional
 * background color and badge, and limits the tile content to image or text nodes. Recursive node
 * mapping comes from the caller as toParentMapper, and it is invoked only for those two content
 * kinds.
 */
package eu.mirivo.client.crossdomaincore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.domain.node.UnknownNode
import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.TextNodeNetworkModel
import eu.mirivo.client.crossdomaincore.domain.HomeCompactTile
import eu.mirivo.client.crossdomaincore.network.HomeCompactTileNodeNetworkModel
import javax.inject.Inject

class HomeCompactTileMapper @Inject constructor(
    private val colorMapper: ColorMapper,
    private val badgeNodeMapper: BadgeNodeMapper,
) {
    fun map(
        from: HomeCompactTileNodeNetworkModel,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): HomeCompactTile {
        // bgColor and badge stay null when the network model leaves them out.
        return HomeCompactTile(
            type = from.type,
            content = mapContent(from.content, toParentMapper),
            backgroundColor = from.bgColor?.let { colorMapper.map(it) },
            badge = from.badgeNodeNetworkModel?.let { badgeNodeMapper.map(it) },
        )
    }

    /**
     * An image or text node goes through toParentMapper and may come back null. Any other kind,
     * such as a nested stack, becomes an UnknownNode carrying its type, so only image and text
     * content reach the parent mapper.
     */
    private fun mapContent(
        content: NodeNetworkModel,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): Node = if (content is ImageNodeNetworkModel || content is TextNodeNetworkModel) {
        toParentMapper(content)
    } else {
        UnknownNode(content.type)
    }
}
