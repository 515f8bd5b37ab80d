/*
 * Converts an inline notification network model into its domain node by translating the style
 * enum, the optional leading asset and the horizontal margin. Buttons are handed to
 * GhostButtonMapper together with toParentMapper, so nodes nested inside buttons are mapped by the
 * caller's general mapper. A custom leading asset is built by the injected image or Lottie mapper,
 * chosen by its runtime type. Optional fields that are absent stay null and get no defaults.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.client.backenddrivenuicore.domain.node.InlineNotificationNode
import eu.mirivo.client.backenddrivenuicore.domain.node.InlineNotificationNode.StartAsset
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.InlineNotificationNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.InlineNotificationNodeNetworkModel.InlineNotificationNodeAssetNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.InlineNotificationNodeNetworkModel.InlineNotificationNodeAssetNetworkModel.Custom
import eu.mirivo.client.backenddrivenuicore.network.node.InlineNotificationNodeNetworkModel.InlineNotificationNodeAssetNetworkModel.Default
import eu.mirivo.client.backenddrivenuicore.network.node.InlineNotificationNodeNetworkModel.InlineNotificationNodeAssetNetworkModel.Hidden
import eu.mirivo.client.backenddrivenuicore.network.node.InlineNotificationNodeNetworkModel.Style
import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import jakarta.inject.Inject

class InlineNotificationMapper @Inject constructor(
    private val imageNodeMapper: ImageNodeMapper,
    private val lottieNodeMapper: LottieNodeMapper,
    private val ghostButtonMapper: GhostButtonMapper
) {
    /**
     * Title and description are copied unchanged. A null leadingAsset, horizontalMargin or buttons
     * stays null, and an empty button list maps to an empty list. The margin is resolved from its
     * raw name through UiKitDimenName.fromRawName.
     */
    fun map(from: InlineNotificationNodeNetworkModel, toParentMapper: (NodeNetworkModel) -> Node): InlineNotificationNode {
        return InlineNotificationNode(
            type = from.type,
            style = mapStyle(from),
            titleHtml = from.title,
            description = from.description,
            startAsset = from.leadingAsset?.let(::mapStartAsset),
            horizontalMargin = from.horizontalMargin?.let(UiKitDimenName.Companion::fromRawName),
            buttons = from.buttons?.map { ghostButtonMapper.map(it, toParentMapper) }
        )
    }

    private fun mapStyle(
        from: InlineNotificationNodeNetworkModel,
    ): InlineNotificationNode.Style {
        // This when is an expression with no else or null branch, so it only compiles while style
        // is non-nullable and every network style has a branch; a new network style needs a new
        // line here.
        return when (from.style) {
            Style.SUCCESS -> InlineNotificationNode.Style.SUCCESS
            Style.PROMO -> InlineNotificationNode.Style.PROMO
            Style.WARNING -> InlineNotificationNode.Style.WARNING
            Style.DANGER -> InlineNotificationNode.Style.DANGER
            Style.NEUTRAL -> InlineNotificationNode.Style.NEUTRAL
        }
    }

    private fun mapStartAsset(
        leadingAsset: InlineNotificationNodeAssetNetworkModel,
    ): StartAsset {
        // Custom, Default and Hidden are matched without an else, so a new asset subtype must get
        // its own branch before this compiles.
        return when (leadingAsset) {
            is Custom -> {
                // The wrapped asset is dispatched on its runtime type. For example, a
                // LottieNodeNetworkModel becomes StartAsset.Custom wrapping a LottieNode, while
                // any other node kind degrades to the default asset instead of failing.
                when (val asset = leadingAsset.asset) {
                    is ImageNodeNetworkModel -> {
                        StartAsset.Custom(imageNodeMapper.map(asset))
                    }

                    is LottieNodeNetworkModel -> {
                        StartAsset.Custom(lottieNodeMapper.map(asset))
                    }

                    else -> {
                        // Unsupported asset type for leading asset
                        StartAsset.Default
                    }
                }
            }

            is Default -> {
                StartAsset.Default
            }

            is Hidden -> {
                StartAsset.Hidden
            }
        }
    }
}
