/*
 * Holds a stack of two optional HTML text labels with optional spacing, alignment and reversal,
 * all nullable except type.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import java.io.Serializable

data class LabelStackNode(
    override val type: String,
    val primary: LabelStackNodeLabel?,
    val secondary: LabelStackNodeLabel?,
    val gap: UiKitDimenName?,
    val alignment: TextNodeAlignment?,
    val isReversed: Boolean?,
) : Node {

    /**
     * Either label field may be null, including maxLines.
     */
    data class LabelStackNodeLabel(
        val textHtml: String?,
        val maxLines: Int?,
    ) : Serializable
}
