/*
 * Describes a list row as plain data: a required center content around a LabelStackNode with
 * optional top and bottom slots, framed by optional start, selection and end slots, an optional
 * chevron, per-side padding and an optional tap action.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import java.io.Serializable

data class ListItemNode(
    override val type: String,
    val tapAction: Action?,
    val startSlot: GeneralSlot?,
    val centerContent: CenterContent,
    val selectionSlot: SelectionSlot?,
    val endSlot: GeneralSlot?,
    val chevron: Chevron?,
    val paddingStart: UiKitDimenName?,
    val paddingTop: UiKitDimenName?,
    val paddingEnd: UiKitDimenName?,
    val paddingBottom: UiKitDimenName?,
) : Node {

    data class GeneralSlot(
        val asset: Node,
        val gap: UiKitDimenName?,
    ) : Serializable

    /**
     * Same as GeneralSlot plus a required START or END position.
     */
    data class SelectionSlot(
        val asset: Node,
        val position: Position,
        val gap: UiKitDimenName?,
    ) : Serializable {

        enum class Position {
            START,
            END,
        }
    }

    data class CenterContent(
        val topSlot: GeneralSlot?,
        val labelStack: LabelStackNode,
        val bottomSlot: GeneralSlot?
    ) : Serializable

    /**
     * isVisible is non-nullable, unlike the nullable flags elsewhere in these nodes.
     */
    data class Chevron(
        val isVisible: Boolean,
        val gap: UiKitDimenName?
    ) : Serializable
}
