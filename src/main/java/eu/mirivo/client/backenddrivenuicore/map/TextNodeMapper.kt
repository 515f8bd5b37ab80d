/*
 * Converts a text network model into a domain TextNode, resolving alignment with a default for
 * null and handing colour to ColorMapper.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.TextNode
import eu.mirivo.client.backenddrivenuicore.domain.node.TextNodeAlignment
import eu.mirivo.client.backenddrivenuicore.network.node.TextNodeAlignmentNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.TextNodeNetworkModel

import javax.inject.Inject

class TextNodeMapper @Inject constructor(
    private val colorMapper: ColorMapper,
) {

    /**
     * The HTML text becomes text unchanged and maxLines is passed through as it is. ColorMapper
     * runs only when a colour is present, so a missing colour stays null.
     */
    fun map(
        from: TextNodeNetworkModel,
    ): TextNode {
        return TextNode(
            type = from.type,
            alignment = mapAlignment(from.alignment),
            textHtml = from.textHtml,
            textColor = from.textColor?.let { color -> colorMapper.map(color) },
            maxLines = from.maxLines,
        )
    }

    /**
     * A missing alignment means LEADING. The when covers every constant plus null without an else,
     * so a new network alignment must be added here before the code compiles.
     */
    private fun mapAlignment(alignment: TextNodeAlignmentNetworkModel?): TextNodeAlignment {
        return when (alignment) {
            TextNodeAlignmentNetworkModel.LEADING,
            null -> TextNodeAlignment.LEADING

            TextNodeAlignmentNetworkModel.TRAILING -> TextNodeAlignment.TRAILING
            TextNodeAlignmentNetworkModel.CENTER -> TextNodeAlignment.CENTER
        }
    }
}
