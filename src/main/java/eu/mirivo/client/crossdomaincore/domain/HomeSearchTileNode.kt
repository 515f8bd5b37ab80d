/*
 * Holds the data for a home search tile. The title and tap action are required. The leading icon,
 * background color, subtitle, trailing button and trailing node may be null. The type comes from
 * HomeNode.
 */
package eu.mirivo.client.crossdomaincore.domain

import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.domain.node.TextNode
import java.io.Serializable

data class HomeSearchTileNode(
    override val type: String,
    val leadingIcon: ImageNode?,
    val backgroundColor: HomeTileBgColor?,
    val title: TextNode,
    val subtitle: TextNode?,
    val trailingButton: TrailingButtonNode?,
    val trailingAsset: Node?,
    val action: Action,
) : HomeNode {

    /**
     * A trailing button carries its own action, apart from the tile's action, and a plain string
     * title instead of a TextNode.
     */
    data class TrailingButtonNode(
        val leadingIcon: ImageNode?,
        val title: String,
        val backgroundColor: HomeTileBgColor?,
        val action: Action,
    ) : Serializable
}
