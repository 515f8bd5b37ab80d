/*
 * Turns an icon network model into an icon domain node whose content is either an image or a text
 * value. Color, background color, background image and corner radius are each resolved by their
 * own mapper only when present, and the tint color falls back to BoltColor.Default. A background
 * image reuses the light URL for the dark theme when no dark URL is given.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.client.backenddrivenuicore.domain.node.IconNode
import eu.mirivo.client.backenddrivenuicore.domain.node.IconTextNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.network.node.IconNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.IconNodeNetworkModel.BackgroundImage
import eu.mirivo.client.backenddrivenuicore.network.node.IconNodeNetworkModel.IconViewNodeSize
import eu.mirivo.client.backenddrivenuicore.network.node.IconNodeTextNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.uikit.asset.BoltColor

import javax.inject.Inject

/**
 * Used to map: [IconNodeNetworkModel] -> [IconNode].
 */
class IconNodeMapper @Inject constructor(
    val imageNodeMapper: ImageNodeMapper,
    val textNodeMapper: TextNodeMapper,
    val colorMapper: ColorMapper,
    private val backgroundBoltColorMapper: BackgroundBoltColorMapper,
) {

    /**
     * Maps a [IconNodeNetworkModel] into a [IconNode].
     */
    fun map(from: IconNodeNetworkModel): IconNode {
        return from.run {
            // Size is always set through the mapSize extension. Content, background color,
            // background image and corner radius stay null when the network leaves them out.
            IconNode(
                type = type,
                size = mapSize(),
                contentColor = from.content?.tintColor?.run { colorMapper.mapToBoltColor(this) } ?: BoltColor.Default,
                content = from.content?.asset?.run { mapContent(this) },
                backgroundColor = from.backgroundColor?.run { backgroundBoltColorMapper.map(this) },
                backgroundImage = backgroundImage?.run(::mapBackgroundImage),
                cornerRadius = cornerRadius?.run { UiKitDimenName.fromRawName(this) },
            )
        }

    }

    /**
     * Accepts an image or an icon text model. Anything else throws IllegalArgumentException naming
     * its type.
     */
    private fun mapContent(assets: NodeNetworkModel): Node {
        return when (assets) {
            is ImageNodeNetworkModel -> imageNodeMapper.map(assets)
            is IconNodeTextNetworkModel -> mapTextAsset(assets)
            else -> throw IllegalArgumentException("Unsupported asset type: ${assets?.type}")
        }
    }

    /**
     * When darkUrl is missing, the light URL is used for both themes, so a light-only background
     * shows the same picture in dark mode.
     */
    private fun mapBackgroundImage(backgroundImage: BackgroundImage): IconNode.BackgroundImage {
        return IconNode.BackgroundImage(
            lightUrl = backgroundImage.lightUrl,
            darkUrl = backgroundImage.darkUrl ?: backgroundImage.lightUrl,
        )
    }

    private fun IconNodeNetworkModel.mapSize() = when (size) {
        IconViewNodeSize.XS -> IconNode.Size.XS
        IconViewNodeSize.S -> IconNode.Size.S
        IconViewNodeSize.M -> IconNode.Size.M
        IconViewNodeSize.L -> IconNode.Size.L
    }

    /**
     * Text content becomes an IconTextNode that carries only the type and the value, with no
     * styling.
     */
    private fun mapTextAsset(asset: IconNodeTextNetworkModel): Node {
        return IconTextNode(
            type = asset.type,
            value = asset.value,
        )
    }
}
