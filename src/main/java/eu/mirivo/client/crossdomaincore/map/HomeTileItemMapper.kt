/*
 * Builds a HomeTileItem domain node from its network model by combining the text, image, border,
 * colour, badge, icon-attribute and action mappers. Variant, title, icon, iconAttributes and
 * action are mapped unconditionally, and the other fields stay null when missing. The caller's
 * toParentMapper is passed into action and trailing-asset mapping, so nested generic nodes reuse
 * the caller's mapping. The result is returned as the general Node type.
 */
package eu.mirivo.client.crossdomaincore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.BorderStyleMapper
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.TextNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.crossdomaincore.domain.HomeTileItem
import eu.mirivo.client.crossdomaincore.network.HomeTileItemNetworkModel

import javax.inject.Inject

class HomeTileItemMapper @Inject constructor(
    private val textNodeMapper: TextNodeMapper,
    private val imageNodeMapper: ImageNodeMapper,
    private val borderStyleMapper: BorderStyleMapper,
    private val homeTileBackgroundColorMapper: HomeTileBackgroundColorMapper,
    private val actionMapper: ActionMapper,
    private val badgeNodeMapper: BadgeNodeMapper,
    private val homeIconAttributesMapper: HomeIconAttributesMapper,
) {

    fun map(
        from: HomeTileItemNetworkModel,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): Node {
        return HomeTileItem(
            type = from.type,
            variant = mapVariant(from.variant),
            title = textNodeMapper.map(from.title),
            subtitle = from.subtitle?.let(textNodeMapper::map),
            icon = imageNodeMapper.map(from.icon),
            iconAttributes = homeIconAttributesMapper.map(from.iconAttributes),
            borderStyle = from.borderStyle?.let(borderStyleMapper::map),
            backgroundColor = from.backgroundColor?.let(homeTileBackgroundColorMapper::map),
            trailingAsset = from.trailingAsset?.let { mapTrailingAsset(it, toParentMapper) },
            action = actionMapper.map(from.action, toParentMapper),
            badge = from.badge?.let(badgeNodeMapper::map),
        )
    }

    /**
     * This when is an expression over the two network variants with no else branch, so it must be
     * exhaustive. Adding a value to the network enum stops compilation until a matching domain
     * variant is mapped here.
     */
    private fun mapVariant(type: HomeTileItemNetworkModel.Variant) = when (type) {
        HomeTileItemNetworkModel.Variant.DEFAULT -> HomeTileItem.Variant.DEFAULT
        HomeTileItemNetworkModel.Variant.FULL_ROW -> HomeTileItem.Variant.FULL_ROW
    }

    private fun mapTrailingAsset(
        from: NodeNetworkModel,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): Node {
        // Only image and Lottie nodes are accepted here, and they are delegated to toParentMapper.
        // Any other node throws IllegalArgumentException, and the message reports the node's type
        // field rather than its class name.
        return when (from) {
            is ImageNodeNetworkModel, is LottieNodeNetworkModel -> toParentMapper(from)
            else -> throw IllegalArgumentException("Unsupported trailing asset for HomeTileItem. Node type: ${from.type}")
        }
    }
}
