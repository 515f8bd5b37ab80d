/*
 * Describes an image as a Node: light and dark URLs, width and height dimensions, and a flag
 * allowing tinting.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.client.backenddrivenuicore.domain.common.Dimensions
import java.io.Serializable

data class ImageNode(
    override val type: String,
    val image: Image,
    val width: Dimensions,
    val height: Dimensions,
    val isTintable: Boolean,
) : Node {

    data class Image(val lightUrl: String, val darkUrl: String) : Serializable
}
