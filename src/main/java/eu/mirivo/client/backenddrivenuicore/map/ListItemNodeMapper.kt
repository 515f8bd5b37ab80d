/*
 * Builds a list item domain node from its network model, handing the asset of every start, end,
 * top, bottom and selection slot to the toParentMapper callback, so any node type the caller can
 * map may sit in a slot. The center label stack goes through LabelStackNodeMapper, and the tap
 * action goes through ActionMapper, which also receives the callback. An absent action, slot or
 * chevron stays null. Paddings and gaps are converted through toUiKitDimenName.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.ListItemNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper
import eu.mirivo.client.backenddrivenuicore.network.node.ListItemNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ListItemNodeNetworkModel.SelectionSlot.Position
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.util.toUiKitDimenName
import jakarta.inject.Inject

class ListItemNodeMapper @Inject constructor(
    private val labelStackMapper: LabelStackNodeMapper,
    private val actionMapper: ActionMapper,
) {
    fun map(
        from: ListItemNodeNetworkModel,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): ListItemNode {
        // Center content is the only part mapped unconditionally, with no null check. Each
        // optional part is mapped only when present, and each recursive call goes back through
        // toParentMapper.
        return ListItemNode(
            type = from.type,
            tapAction = from.tapAction?.let { actionMapper.map(it, toParentMapper) },
            startSlot = from.startSlot?.let { mapSlot(it, toParentMapper) },
            centerContent = mapCenterContent(from.centerContent, toParentMapper),
            selectionSlot = from.selectionSlot?.let { mapSelectionSlot(it, toParentMapper) },
            endSlot = from.endSlot?.let { mapSlot(it, toParentMapper) },
            chevron = from.chevron?.let { mapChevron(it) },
            paddingStart = from.paddingStart.toUiKitDimenName(),
            paddingEnd = from.paddingEnd.toUiKitDimenName(),
            paddingTop = from.paddingTop.toUiKitDimenName(),
            paddingBottom = from.paddingBottom.toUiKitDimenName()
        )
    }

    /**
     * One helper serves the start, end, top and bottom slots, which all share the GeneralSlot
     * shape of an asset plus a gap.
     */
    private fun mapSlot(
        from: ListItemNodeNetworkModel.ListItemSlot,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): ListItemNode.GeneralSlot {
        return ListItemNode.GeneralSlot(
            asset = toParentMapper(from.asset),
            gap = from.gap.toUiKitDimenName()
        )
    }

    private fun mapSelectionSlot(
        from: ListItemNodeNetworkModel.SelectionSlot,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): ListItemNode.SelectionSlot {
        return ListItemNode.SelectionSlot(
            asset = toParentMapper(from.asset),
            position = mapSelectionPosition(from.position),
            gap = from.gap.toUiKitDimenName()
        )
    }

    private fun mapCenterContent(
        from: ListItemNodeNetworkModel.CenterContent,
        toParentMapper: (NodeNetworkModel) -> Node,
    ): ListItemNode.CenterContent {
        return ListItemNode.CenterContent(
            topSlot = from.topSlot?.let { mapSlot(it, toParentMapper) },
            labelStack = labelStackMapper.map(from.labelStack),
            bottomSlot = from.bottomSlot?.let { mapSlot(it, toParentMapper) }
        )
    }

    private fun mapSelectionPosition(
        from: Position?,
    ): ListItemNode.SelectionSlot.Position {
        // A missing position falls back to END, so an omitted value behaves like an explicit END;
        // only START puts the selection control first.
        return when (from) {
            Position.START -> ListItemNode.SelectionSlot.Position.START
            Position.END, null -> ListItemNode.SelectionSlot.Position.END
        }
    }

    private fun mapChevron(
        from: ListItemNodeNetworkModel.Chevron,
    ): ListItemNode.Chevron {
        // The presence of a chevron object does not imply that it is shown; visibility comes from
        // isVisible as sent.
        return ListItemNode.Chevron(isVisible = from.isVisible, gap = from.gap.toUiKitDimenName())
    }
}
