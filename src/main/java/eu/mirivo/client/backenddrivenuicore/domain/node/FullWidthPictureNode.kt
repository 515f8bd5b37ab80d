/*
 * Pairs a required asset node with an optional layout mode and an optional background color.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.uikit.asset.BoltColor

data class FullWidthPictureNode(
    override val type: String,
    val asset: Node,
    val layout: FullWidthPictureLayout?,
    val bgColor: BoltColor?,
) : Node {

    enum class FullWidthPictureLayout {
        CENTERED,
        FILL_WITH_SAFE_AREA,
        FILL_WITHOUT_SAFE_AREA,
    }
}
