/*
 * Converts an image node into a web image asset that carries its light and dark URLs, with a color
 * picked from the node's tint flag.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper

import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltImageAsset

internal class ImageAssetMapper {

    fun map(from: ImageNode) = BoltImageAsset.Web(
        lightUrl = from.image.lightUrl,
        darkUrl = from.image.darkUrl,
        tint = if (from.isTintable) BoltColor.Default else BoltColor.None,
    )
}
