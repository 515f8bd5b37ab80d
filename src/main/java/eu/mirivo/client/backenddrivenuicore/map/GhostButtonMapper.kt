/*
 * Translates a ghost button network model field by field, leaving each optional field null when it
 * is absent instead of giving it a default. The toParentMapper callback is not used here; it is
 * only forwarded to ActionMapper together with the action. Leading and trailing assets both go
 * through the shared mapAssets dispatch, and padding names are resolved through
 * UiKitDimenName.fromRawName.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.client.backenddrivenuicore.domain.node.GhostButtonNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper
import eu.mirivo.client.backenddrivenuicore.network.node.GhostButtonNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

import jakarta.inject.Inject

/**
 * Used to map a [GhostButtonNodeNetworkModel] into its domain equivalent.
 */
class GhostButtonMapper @Inject constructor(
    private val actionMapper: ActionMapper,
    private val colorMapper: ColorMapper,
    private val imageNodeMapper: ImageNodeMapper,
    private val lottieNodeMapper: LottieNodeMapper,
) {

    /**
     * Maps a [GhostButtonNodeNetworkModel] to a [GhostButtonNode].
     */
    fun map(
        from: GhostButtonNodeNetworkModel,
        toParentMapper: (NodeNetworkModel) -> Node
    ): GhostButtonNode {
        // Text is passed through as is. contentColor, the paddings and the assets are each mapped
        // only when present, so a button with just text maps without calling the other mappers.
        return with(from) {
            GhostButtonNode(
                type = type,
                action = action?.let { actionMapper.map(it, toParentMapper) },
                leadingAsset = leadingAsset?.let { mapAssets(it) },
                leadingAssetPadding = leadingAssetPadding?.let(UiKitDimenName.Companion::fromRawName),
                text = text,
                trailingAsset = trailingAsset?.let { mapAssets(it) },
                trailingAssetPadding = trailingAssetPadding?.let(UiKitDimenName.Companion::fromRawName),
                contentColor = contentColor?.let(colorMapper::mapToBoltColor),
            )
        }
    }

    /**
     * Only image and Lottie assets are accepted. Any other node type throws
     * IllegalArgumentException naming the type, which aborts mapping of the whole button.
     */
    private fun mapAssets(assets: NodeNetworkModel): Node {
        return when (assets) {
            is ImageNodeNetworkModel -> imageNodeMapper.map(assets)
            is LottieNodeNetworkModel -> lottieNodeMapper.map(assets)
            else -> throw IllegalArgumentException("Unsupported asset type: ${assets?.type}")
        }
    }
}
