/*
 * Describes a home tile as immutable data. It has a Variant, a required title, icon and action,
 * and icon alignment. The subtitle, border, background, trailing node and badge may be null.
 */
package eu.mirivo.client.crossdomaincore.domain

import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.client.backenddrivenuicore.domain.common.BorderStyle
import eu.mirivo.client.backenddrivenuicore.domain.node.BadgeNode
import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.domain.node.TextNode
import java.io.Serializable

data class HomeTileItem(
    override val type: String,
    val variant: Variant,
    val title: TextNode,
    val subtitle: TextNode?,
    val icon: ImageNode,
    val iconAttributes: HomeTileIconAttributes,
    val borderStyle: BorderStyle?,
    val backgroundColor: HomeTileBgColor?,
    val trailingAsset: Node?,
    val action: Action,
    val badge: BadgeNode?,
) : HomeNode {
    /**
     * There are only two values, so a when expression over Variant must handle both DEFAULT and
     * FULL_ROW.
     */
    enum class Variant {
        DEFAULT,
        FULL_ROW;
    }

    /**
     * Pairs the icon's horizontal and vertical alignment. Both are required and have no default
     * values.
     */
    data class HomeTileIconAttributes(
        val horizontalAlignment: HomeItemHorizontalAlignment,
        val verticalAlignment: HomeItemVerticalAlignment,
    ) : Serializable
}
