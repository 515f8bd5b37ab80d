/*
 * Converts a main-button network model into its domain MainButtonNode, one field at a time. Size
 * and style go through two exhaustive when blocks, and width goes through DimensionMapper. The
 * optional leading and trailing assets are sent, by their runtime type, to the image or Lottie
 * mapper. The action is the only field that uses the caller's toParentMapper callback:
 * ActionMapper receives it so that any node held inside an action can be mapped by the caller's
 * general node mapper. The class holds no state beyond its injected mappers, so calls do not
 * depend on order.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.client.backenddrivenuicore.domain.common.Dimensions
import eu.mirivo.client.backenddrivenuicore.domain.node.MainButtonNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.MainButtonNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

import javax.inject.Inject

class MainButtonNodeMapper @Inject constructor(
    private val dimensionMapper: DimensionMapper,
    private val imageNodeMapper: ImageNodeMapper,
    private val lottieNodeMapper: LottieNodeMapper,
    private val actionMapper: ActionMapper
) {
    /**
     * type, title and meta are copied as they are. An absent asset or action stays null rather
     * than failing. A present asset of an unsupported kind makes mapAsset throw, so the whole
     * button fails to map.
     */
    fun map(from: MainButtonNodeNetworkModel, toParentMapper: (NodeNetworkModel) -> Node): MainButtonNode {
        return MainButtonNode(
            type = from.type,
            style = mapStyle(from.style),
            size = mapSize(from.size),
            title = from.title,
            meta = from.meta,
            width = dimensionMapper.map(from.width),
            leadingAsset = from.leadingAsset?.let { mapAsset(it) },
            trailingAsset = from.trailingAsset?.let { mapAsset(it) },
            action = from.action?.let { actionMapper.map(it, toParentMapper) },
        )
    }

    /**
     * Copies each of the four sizes one to one. Because the when is exhaustive over the enum,
     * adding a network size stops compilation until it is mapped here.
     */
    private fun mapSize(size: MainButtonNodeNetworkModel.MainButtonNodeSize): MainButtonNode.MainButtonNodeSize {
        return when (size) {
            MainButtonNodeNetworkModel.MainButtonNodeSize.XS -> MainButtonNode.MainButtonNodeSize.XS
            MainButtonNodeNetworkModel.MainButtonNodeSize.S -> MainButtonNode.MainButtonNodeSize.S
            MainButtonNodeNetworkModel.MainButtonNodeSize.M -> MainButtonNode.MainButtonNodeSize.M
            MainButtonNodeNetworkModel.MainButtonNodeSize.L -> MainButtonNode.MainButtonNodeSize.L
        }
    }

    private fun mapStyle(style: MainButtonNodeNetworkModel.MainButtonNodeStyle): MainButtonNode.MainButtonNodeStyle {
        return when (style) {
            MainButtonNodeNetworkModel.MainButtonNodeStyle.PRIMARY -> MainButtonNode.MainButtonNodeStyle.PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.SECONDARY -> MainButtonNode.MainButtonNodeStyle.SECONDARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.TERTIARY -> MainButtonNode.MainButtonNodeStyle.TERTIARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.DANGER_PRIMARY -> MainButtonNode.MainButtonNodeStyle.DANGER_PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.WARNING_PRIMARY -> MainButtonNode.MainButtonNodeStyle.WARNING_PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.POSITIVE_PRIMARY -> MainButtonNode.MainButtonNodeStyle.POSITIVE_PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.STATIC_LIGHT_PRIMARY -> MainButtonNode.MainButtonNodeStyle.STATIC_LIGHT_PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.NEUTRAL_PRIMARY -> MainButtonNode.MainButtonNodeStyle.NEUTRAL_PRIMARY
            MainButtonNodeNetworkModel.MainButtonNodeStyle.PROMO_PRIMARY -> MainButtonNode.MainButtonNodeStyle.PROMO_PRIMARY
            // UNKNOWN is the only network style without a domain twin, so a button sent with
            // UNKNOWN style is shown as PRIMARY.
            MainButtonNodeNetworkModel.MainButtonNodeStyle.UNKNOWN -> MainButtonNode.MainButtonNodeStyle.PRIMARY // Default fallback
        }
    }

    /**
     * Only image and Lottie nodes are accepted as button assets. Anything else, such as a text
     * node in leadingAsset, raises IllegalArgumentException naming the asset's type.
     */
    private fun mapAsset(asset: NodeNetworkModel): Node {
        return when (asset) {
            is ImageNodeNetworkModel -> imageNodeMapper.map(asset)
            is LottieNodeNetworkModel -> lottieNodeMapper.map(asset)
            else -> throw IllegalArgumentException("Unsupported asset type: ${asset.type}")
        }
    }
}
