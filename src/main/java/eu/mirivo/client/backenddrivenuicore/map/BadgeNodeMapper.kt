/*
 * Builds a domain BadgeNode from its network model. Colors go to ColorMapper, the border to
 * BorderStyleMapper, and leading or trailing asset nodes to the image or Lottie mappers. Optional
 * fields stay null when absent, the two boolean flags default to false, and size is always mapped.
 * The badge background resolves a solid color to a plain color int, unlike contentColor, which
 * stays a BoltColor.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.BadgeNode
import eu.mirivo.client.backenddrivenuicore.domain.node.BadgeNode.BadgeBackgroundColor
import eu.mirivo.client.backenddrivenuicore.domain.node.BadgeNode.BadgeSize
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.network.common.BackgroundColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.BadgeNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import javax.inject.Inject

class BadgeNodeMapper @Inject constructor(
    private val colorMapper: ColorMapper,
    private val imageNodeMapper: dagger.Lazy<ImageNodeMapper>,
    private val lottieNodeMapper: dagger.Lazy<LottieNodeMapper>,
    private val borderStyleMapper: BorderStyleMapper,
) {

    fun map(from: BadgeNodeNetworkModel): BadgeNode {
        // Asset lists keep their order, a null list stays null, and an empty list maps to an empty
        // list.
        return BadgeNode(
            type = from.type,
            leadingAssets = from.leadingAssets?.map {
                mapAssets(assets = it)
            },
            trailingAssets = from.trailingAssets?.map {
                mapAssets(assets = it)
            },
            contentColor = from.contentColor?.let { colorMapper.mapToBoltColor(it) },
            backgroundColor = from.backgroundColor?.let { mapBackgroundColor(it) },
            borderStyle = from.borderStyle?.let { borderStyleMapper.map(it) },
            halfHeightRoundedCorners = from.halfHeightRoundedCorners ?: false,
            isSquareSize = from.isSquareSize ?: false,
            size = mapSize(from.size),
            text = from.text,
        )
    }

    private fun mapSize(from: BadgeNodeNetworkModel.BadgeNodeSize): BadgeSize {
        return when (from) {
            BadgeNodeNetworkModel.BadgeNodeSize.XS -> BadgeSize.XS
            BadgeNodeNetworkModel.BadgeNodeSize.S -> BadgeSize.S
            BadgeNodeNetworkModel.BadgeNodeSize.M -> BadgeSize.M
            BadgeNodeNetworkModel.BadgeNodeSize.L -> BadgeSize.L
            BadgeNodeNetworkModel.BadgeNodeSize.XL -> BadgeSize.XL
        }
    }

    /**
     * A solid color is resolved immediately through ColorMapper.map to a color int, so the result
     * depends on the Context at mapping time.
     */
    private fun mapBackgroundColor(from: BackgroundColorNetworkModel): BadgeBackgroundColor {
        return when (from) {
            is BackgroundColorNetworkModel.Solid -> BadgeBackgroundColor.Solid(
                color = colorMapper.map(from.color),
            )

            is BackgroundColorNetworkModel.Gradient -> BadgeBackgroundColor.Gradient(
                gradient = mapGradientKey(from.gradient),
            )
        }
    }

    private fun mapGradientKey(from: BackgroundColorNetworkModel.Gradient.GradientReferenceKey): BadgeBackgroundColor.Gradient.GradientReferenceKey {
        return when (from) {
            BackgroundColorNetworkModel.Gradient.GradientReferenceKey.CORE_BOLT_PLUS -> BadgeBackgroundColor.Gradient.GradientReferenceKey.CORE_BOLT_PLUS
        }
    }

    /**
     * Only image and Lottie nodes are accepted as assets. Any other node type throws, which aborts
     * mapping of the whole badge and names the offending type in the message.
     */
    private fun mapAssets(assets: NodeNetworkModel): Node {
        return when (assets) {
            is ImageNodeNetworkModel -> imageNodeMapper.get().map(assets)
            is LottieNodeNetworkModel -> lottieNodeMapper.get().map(assets)
            else -> throw IllegalArgumentException("Unsupported asset type: ${assets.type}")
        }
    }
}
