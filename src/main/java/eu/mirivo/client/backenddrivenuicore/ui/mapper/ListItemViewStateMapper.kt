/*
 * Converts a list item node into a full list item view state. The start, top, bottom, end and
 * selection slots are each resolved through `SlotViewStateMapper`, and a missing or unsupported
 * slot becomes `BoltSlot.Empty`. The required label stack goes to `LabelStackViewStateMapper`.
 * Gaps, paddings, chevron visibility and the selection position are passed as nullable values to
 * the `BoltListItemDefaults` builders, which fill in whatever the node leaves out.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper

import eu.mirivo.client.backenddrivenuicore.domain.node.ListItemNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.uikit.components.listitem.BoltListItemDefaults
import eu.mirivo.uikit.components.listitem.BoltListItemViewState
import eu.mirivo.uikit.viewstate.BoltSlot

import javax.inject.Inject

internal class ListItemViewStateMapper @Inject constructor(
    private val slotViewStateMapper: SlotViewStateMapper,
    private val labelStackViewStateMapper: LabelStackViewStateMapper,
) {

    /**
     * Every slot builder is called even when the node has no such slot; it then receives
     * `BoltSlot.Empty` and a null gap.
     */
    fun map(from: ListItemNode): BoltListItemViewState {
        return BoltListItemViewState(
            startSlot = BoltListItemDefaults.startSlot(
                content = mapSlot(from.startSlot?.asset),
                gap = from.startSlot?.gap
            ),
            centerContent = BoltListItemViewState.CenterContent(
                labels = labelStackViewStateMapper.map(from.centerContent.labelStack),
                topSlot = BoltListItemDefaults.topSlot(
                    content = mapSlot(from.centerContent.topSlot?.asset),
                    gap = from.centerContent.topSlot?.gap
                ),
                bottomSlot = BoltListItemDefaults.bottomSlot(
                    content = mapSlot(from.centerContent.bottomSlot?.asset),
                    gap = from.centerContent.bottomSlot?.gap
                ),
            ),
            endSlot = BoltListItemDefaults.endSlot(
                content = mapSlot(from.endSlot?.asset),
                gap = from.endSlot?.gap
            ),
            selectionSlot = mapSelectionSlot(from.selectionSlot),
            chevron = mapChevron(from.chevron),
            padding = BoltListItemDefaults.paddings(
                start = from.paddingStart,
                top = from.paddingTop,
                end = from.paddingEnd,
                bottom = from.paddingBottom
            )
        )
    }

    /**
     * A null node gives Empty. A node the slot mapper cannot handle also gives Empty, because that
     * mapper logs it and returns null instead of throwing.
     */
    private fun mapSlot(from: Node?): BoltSlot {
        return from?.let {
            slotViewStateMapper.map(from)
        }?.let {
            BoltSlot.ViewState(it)
        } ?: BoltSlot.Empty
    }

    /**
     * A null selection slot still produces a selection slot value, built from an Empty slot with a
     * null position and gap.
     */
    private fun mapSelectionSlot(from: ListItemNode.SelectionSlot?): BoltListItemViewState.SelectionSlot {
        return BoltListItemDefaults.selectionSlot(
            content = mapSlot(from?.asset),
            position = from?.position?.let { mapSelectionPosition(it) },
            gap = from?.gap,
        )
    }

    /**
     * A null chevron passes null visibility and gap, leaving both to the defaults builder.
     */
    private fun mapChevron(from: ListItemNode.Chevron?): BoltListItemViewState.Chevron {
        return BoltListItemDefaults.chevron(
            visible = from?.isVisible,
            gap = from?.gap
        )
    }

    /**
     * Exhaustive over the two node positions, START and END.
     */
    private fun mapSelectionPosition(position: ListItemNode.SelectionSlot.Position) = when(position) {
        ListItemNode.SelectionSlot.Position.START -> BoltListItemViewState.SelectionSlotPosition.START
        ListItemNode.SelectionSlot.Position.END -> BoltListItemViewState.SelectionSlotPosition.END
    }

}
