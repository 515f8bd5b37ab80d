/*
 * Builds a HomeSearchTileNode from its network model, mapping text, images, colours and actions
 * through shared injected mappers. Title and action are always mapped, while optional fields stay
 * null when absent. The toParentMapper function is passed into action mapping and trailing-asset
 * mapping, so nested generic nodes go back through the caller's mapping.
 */
package eu.mirivo.client.crossdomaincore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.TextNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.crossdomaincore.domain.HomeSearchTileNode
import eu.mirivo.client.crossdomaincore.network.HomeSearchTileNodeNetworkModel

import javax.inject.Inject

class HomeSearchTileNodeMapper @Inject constructor(
    private val imageNodeMapper: ImageNodeMapper,
    private val textNodeMapper: TextNodeMapper,
    private val homeTileBackgroundColorMapper: HomeTileBackgroundColorMapper,
    private val actionMapper: ActionMapper,
) {

    fun map(
        from: HomeSearchTileNodeNetworkModel,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): HomeSearchTileNode {
        // Subtitle, leadingIcon, backgroundColor, trailingButton and trailingAsset are nullable
        // and mapped with let. A missing value therefore stays null and never reaches a
        // sub-mapper.
        return HomeSearchTileNode(
            type = from.type,
            title = textNodeMapper.map(from.title),
            subtitle = from.subtitle?.let(textNodeMapper::map),
            leadingIcon = from.leadingIcon?.let(imageNodeMapper::map),
            backgroundColor = from.backgroundColor?.let(homeTileBackgroundColorMapper::map),
            trailingButton = from.trailingButton?.let { mapTrailingButton(it, toParentMapper) },
            trailingAsset = from.trailingAsset?.let { mapTrailingAsset(it, toParentMapper) },
            action = actionMapper.map(from.action, toParentMapper),
        )
    }

    private fun mapTrailingAsset(
        from: NodeNetworkModel,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): Node {
        // A trailing asset may only be an image or Lottie node, which is delegated to
        // toParentMapper. Any other node type throws IllegalArgumentException with its class
        // simple name, which fails the whole tile mapping.
        return when (from) {
            is ImageNodeNetworkModel, is LottieNodeNetworkModel -> toParentMapper(from)
            else -> throw IllegalArgumentException(
                "Unsupported trailing asset type: ${from::class.java.simpleName}"
            )
        }
    }

    private fun mapTrailingButton(
        from: HomeSearchTileNodeNetworkModel.TrailingButtonNodeNetwrokModel,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): HomeSearchTileNode.TrailingButtonNode {
        // The button title is copied as is rather than passed through the text mapper. Its icon,
        // colour and action reuse the same mappers as the tile itself.
        return HomeSearchTileNode.TrailingButtonNode(
            leadingIcon = from.leadingIcon?.let(imageNodeMapper::map),
            title = from.title,
            backgroundColor = from.backgroundColor?.let(homeTileBackgroundColorMapper::map),
            action = actionMapper.map(from.action, toParentMapper),
        )
    }
}
