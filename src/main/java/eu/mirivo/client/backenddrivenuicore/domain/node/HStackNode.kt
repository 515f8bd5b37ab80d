/*
 * Describes a horizontal stack of child nodes with its padding, spacing, width, height, optional
 * background color and optional safe-area spec.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.client.backenddrivenuicore.domain.common.Dimensions
import eu.mirivo.client.backenddrivenuicore.domain.common.Padding
import eu.mirivo.client.backenddrivenuicore.domain.common.SafeAreaSpec

data class HStackNode(
    override val type: String,
    val padding: Padding,
    val alignment: Alignment,
    val spacing: Double,
    val children: List<Node>,
    val backgroundColor: Int?,
    val width: Dimensions,
    val height: Dimensions,
    val safeAreaSpec: SafeAreaSpec?
) : StackNode {

    /**
     * Only TOP, BOTTOM and CENTER exist, so alignment picks where children sit across the stack's
     * height.
     */
    enum class Alignment {
        TOP,
        BOTTOM,
        CENTER
    }
}
