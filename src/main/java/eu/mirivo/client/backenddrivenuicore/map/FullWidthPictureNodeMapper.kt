/*
 * Converts a full-width picture network model into its domain node. The single asset goes to the
 * image or Lottie mapper, the optional background color goes to ColorMapper, and the layout enum
 * is translated locally. The asset is required and must be an image or Lottie model. Any other
 * node type makes map throw, so one unsupported asset fails the whole picture instead of producing
 * a node without content.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.FullWidthPictureNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.network.node.FullWidthPictureNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.FullWidthPictureNodeNetworkModel.FullWidthPictureNodeLayout
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

import javax.inject.Inject

class FullWidthPictureNodeMapper @Inject constructor(
    private val colorMapper: ColorMapper,
    private val imageNodeMapper: ImageNodeMapper,
    private val lottieNodeMapper: LottieNodeMapper,
) {
    /**
     * Copies type unchanged. bgColor stays null when the network omits it, so no default color is
     * substituted here.
     */
    fun map(from: FullWidthPictureNodeNetworkModel): FullWidthPictureNode {
        return with(from) {
            FullWidthPictureNode(
                type = type,
                asset = mapAssets(asset),
                layout = mapLayout(layout),
                bgColor = bgColor?.let(colorMapper::mapToBoltColor),
            )
        }
    }

    private fun mapAssets(assets: NodeNetworkModel): Node {
        return when (assets) {
            is ImageNodeNetworkModel -> imageNodeMapper.map(assets)
            is LottieNodeNetworkModel -> lottieNodeMapper.map(assets)
            else -> throw IllegalArgumentException("Unsupported asset type: ${assets.type}")
        }
    }

    /**
     * A missing layout falls back to CENTERED, the same result as an explicit CENTERED, so the
     * domain layout is never null.
     */
    private fun mapLayout(layout: FullWidthPictureNodeLayout?): FullWidthPictureNode.FullWidthPictureLayout {
        return when (layout) {
            FullWidthPictureNodeLayout.FILL_WITH_SAFE_AREA -> FullWidthPictureNode.FullWidthPictureLayout.FILL_WITH_SAFE_AREA
            FullWidthPictureNodeLayout.FILL_WITHOUT_SAFE_AREA -> FullWidthPictureNode.FullWidthPictureLayout.FILL_WITHOUT_SAFE_AREA
            FullWidthPictureNodeLayout.CENTERED,
            null,
            -> FullWidthPictureNode.FullWidthPictureLayout.CENTERED
        }
    }
}
