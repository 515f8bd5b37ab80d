/*
 * Holds a stack node's layout as immutable data: its child nodes in list order, the spacing
 * between them, padding, alignment, size and an optional background colour and safe-area spec.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.client.backenddrivenuicore.domain.common.Dimensions
import eu.mirivo.client.backenddrivenuicore.domain.common.Padding
import eu.mirivo.client.backenddrivenuicore.domain.common.SafeAreaSpec

public data class VStackNode(
    override val type: String,
    val padding: Padding,
    val alignment: Alignment,
    val spacing: Double,
    val children: List<Node>,
    val backgroundColor: Int?,
    val width: Dimensions,
    val height: Dimensions,
    val safeAreaSpec: SafeAreaSpec?,
) : StackNode {
    /**
     * These three cases are the only alignments a stack node can carry.
     */
    public enum class Alignment {
        LEADING,
        TRAILING,
        CENTER,
    }
}
