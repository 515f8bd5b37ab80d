/*
 * Converts an image network model into its domain node. Width and height are resolved through
 * DimensionMapper, and the light and dark URL pair is resolved through mapImage.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel

import javax.inject.Inject

/**
 * Used to map [ImageNodeNetworkModel] to the [ImageNode] domain equivalent.
 */
class ImageNodeMapper @Inject constructor(
    private val dimensionMapper: DimensionMapper,
) {

    /**
     * Maps [ImageNodeNetworkModel] to the [ImageNode] domain equivalent.
     */
    fun map(from: ImageNodeNetworkModel): ImageNode {
        return with(from) {
            // isTintable defaults to false when the network omits it.
            ImageNode(
                type = type,
                image = mapImage(image),
                width = dimensionMapper.map(width),
                height = dimensionMapper.map(height),
                isTintable = isTintable ?: false,
            )
        }
    }

    /**
     * A missing darkUrl is replaced by lightUrl, so the domain image always has a dark-theme URL
     * to load.
     */
    fun mapImage(from: ImageNodeNetworkModel.Image): ImageNode.Image {
        return ImageNode.Image(
            lightUrl = from.lightUrl,
            darkUrl = from.darkUrl ?: from.lightUrl,
        )
    }
}
