/*
 * Translates an icon button network model into its domain node and supplies a default for every
 * optional styling field, so the domain node always has a concrete style, size and text layout.
 * Private when-expressions copy the enum values one to one, and the asset is dispatched to the
 * image or Lottie mapper. If an action is present, ActionMapper maps it and receives the caller's
 * toParentMapper unchanged.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.IconButtonNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper
import eu.mirivo.client.backenddrivenuicore.network.node.IconButtonNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

import javax.inject.Inject

/**
 * Used to map: [IconButtonNodeNetworkModel] -> [IconButtonNode].
 */
class IconButtonNodeMapper @Inject constructor(
    private val imageNodeMapper: ImageNodeMapper,
    private val lottieNodeMapper: LottieNodeMapper,
    private val actionMapper: ActionMapper,
) {

    /**
     * These defaults apply when the network omits a value: style PRIMARY, size M, text layout HUG
     * and numberOfLines 1. For example, a model with only an asset and textHtml gives a PRIMARY,
     * M, HUG, single-line button. textHtml and action stay null if absent.
     */
    fun map(from: IconButtonNodeNetworkModel, toParentMapper: (NodeNetworkModel) -> Node): IconButtonNode {
        return with(from) {
            IconButtonNode(
                type = type,
                style = style?.let { mapStyle(it) } ?: IconButtonNode.IconButtonNodeStyle.PRIMARY,
                size = size?.let { mapSize(it) } ?: IconButtonNode.IconButtonNodeSize.M,
                asset = mapAsset(asset),
                textHtml = textHtml,
                textHorizontalLayout = textHorizontalLayout?.let { mapTextHorizontalLayout(it) }
                    ?: IconButtonNode.IconButtonNodeTextHorizontalLayout.HUG,
                numberOfLines = numberOfLines ?: 1,
                action = action?.let { actionMapper.map(it, toParentMapper) },
            )
        }
    }

    /**
     * The asset is mandatory. An asset that is neither an image nor a Lottie model throws
     * IllegalArgumentException, so the caller never gets a partial button.
     */
    private fun mapAsset(asset: NodeNetworkModel): Node {
        return when (asset) {
            is ImageNodeNetworkModel -> imageNodeMapper.map(asset)
            is LottieNodeNetworkModel -> lottieNodeMapper.map(asset)
            else -> throw IllegalArgumentException("Unsupported asset type: ${asset?.type}")
        }
    }

    /**
     * This when covers every network enum value and has no else branch. Adding a network style
     * without a matching domain style therefore stops compilation instead of silently falling
     * back.
     */
    private fun mapStyle(style: IconButtonNodeNetworkModel.IconButtonNodeStyle): IconButtonNode.IconButtonNodeStyle {
        return when (style) {
            IconButtonNodeNetworkModel.IconButtonNodeStyle.PRIMARY -> IconButtonNode.IconButtonNodeStyle.PRIMARY
            IconButtonNodeNetworkModel.IconButtonNodeStyle.SECONDARY -> IconButtonNode.IconButtonNodeStyle.SECONDARY
            IconButtonNodeNetworkModel.IconButtonNodeStyle.TERTIARY -> IconButtonNode.IconButtonNodeStyle.TERTIARY
            IconButtonNodeNetworkModel.IconButtonNodeStyle.DANGER_PRIMARY -> IconButtonNode.IconButtonNodeStyle.DANGER_PRIMARY
            IconButtonNodeNetworkModel.IconButtonNodeStyle.WARNING_PRIMARY -> IconButtonNode.IconButtonNodeStyle.WARNING_PRIMARY
            IconButtonNodeNetworkModel.IconButtonNodeStyle.POSITIVE_PRIMARY -> IconButtonNode.IconButtonNodeStyle.POSITIVE_PRIMARY
            IconButtonNodeNetworkModel.IconButtonNodeStyle.STATIC_LIGHT_PRIMARY -> IconButtonNode.IconButtonNodeStyle.STATIC_LIGHT_PRIMARY
            IconButtonNodeNetworkModel.IconButtonNodeStyle.GHOST -> IconButtonNode.IconButtonNodeStyle.GHOST
            IconButtonNodeNetworkModel.IconButtonNodeStyle.NEUTRAL_PRIMARY -> IconButtonNode.IconButtonNodeStyle.NEUTRAL_PRIMARY
            IconButtonNodeNetworkModel.IconButtonNodeStyle.PROMO_PRIMARY -> IconButtonNode.IconButtonNodeStyle.PROMO_PRIMARY
        }
    }

    /**
     * Sizes are copied one to one in the same way; S, M and L keep their names in the domain enum.
     */
    private fun mapSize(size: IconButtonNodeNetworkModel.IconButtonNodeSize): IconButtonNode.IconButtonNodeSize {
        return when (size) {
            IconButtonNodeNetworkModel.IconButtonNodeSize.M -> IconButtonNode.IconButtonNodeSize.M
            IconButtonNodeNetworkModel.IconButtonNodeSize.L -> IconButtonNode.IconButtonNodeSize.L
            IconButtonNodeNetworkModel.IconButtonNodeSize.S -> IconButtonNode.IconButtonNodeSize.S
        }
    }

    /**
     * Maps HUG and INTRINSIC to their same-named domain values. The HUG default for a missing
     * value is applied by map, not here.
     */
    private fun mapTextHorizontalLayout(textHorizontalLayout: IconButtonNodeNetworkModel.IconButtonNodeTextHorizontalLayout): IconButtonNode.IconButtonNodeTextHorizontalLayout {
        return when (textHorizontalLayout) {
            IconButtonNodeNetworkModel.IconButtonNodeTextHorizontalLayout.HUG -> IconButtonNode.IconButtonNodeTextHorizontalLayout.HUG
            IconButtonNodeNetworkModel.IconButtonNodeTextHorizontalLayout.INTRINSIC -> IconButtonNode.IconButtonNodeTextHorizontalLayout.INTRINSIC
        }
    }
}
