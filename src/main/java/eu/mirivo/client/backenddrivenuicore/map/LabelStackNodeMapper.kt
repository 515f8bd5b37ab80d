/*
 * Maps a label stack network model to its domain node and fills in defaults for missing fields: no
 * alignment means LEADING and no isReversed means false. The primary and secondary labels are
 * optional and converted independently, copying HTML text and max lines unchanged. The gap is
 * resolved through toUiKitDimenName.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.LabelStackNode
import eu.mirivo.client.backenddrivenuicore.domain.node.TextNodeAlignment
import eu.mirivo.client.backenddrivenuicore.network.node.LabelStackNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.TextNodeAlignmentNetworkModel
import eu.mirivo.client.backenddrivenuicore.util.toUiKitDimenName
import jakarta.inject.Inject

class LabelStackNodeMapper @Inject constructor(val dimensionMapper: DimensionMapper) {

    fun map(from: LabelStackNodeNetworkModel): LabelStackNode {
        return LabelStackNode(
            type = from.type,
            primary = from.primary?.let { mapLabel(it) },
            secondary = from.secondary?.let { mapLabel(it) },
            gap = from.gap.toUiKitDimenName(),
            alignment = mapAlignment(from.alignment),
            isReversed = from.isReversed ?: false,
        )
    }

    private fun mapLabel(from: LabelStackNodeNetworkModel.LabelStackNodeLabel): LabelStackNode.LabelStackNodeLabel {
        return LabelStackNode.LabelStackNodeLabel(
            textHtml = from.textHtml,
            maxLines = from.maxLines,
        )
    }

    /**
     * A null alignment and an explicit LEADING produce the same result, so a server that omits
     * alignment gets leading text.
     */
    private fun mapAlignment(from: TextNodeAlignmentNetworkModel?): TextNodeAlignment {
        return when (from) {
            TextNodeAlignmentNetworkModel.CENTER -> TextNodeAlignment.CENTER
            TextNodeAlignmentNetworkModel.TRAILING -> TextNodeAlignment.TRAILING
            TextNodeAlignmentNetworkModel.LEADING -> TextNodeAlignment.LEADING
            null -> TextNodeAlignment.LEADING
        }
    }
}
