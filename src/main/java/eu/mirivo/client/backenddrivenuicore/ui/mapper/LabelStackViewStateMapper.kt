/*
 * Builds a label stack view state from a label stack node for use in list items and similar
 * layouts. Each label becomes a text view state holding its HTML, or null when absent, and the
 * node's alignment is translated into the UI kit's alignment enum. Gap, reversal and any null
 * values go unchanged into `BoltLabelStackDefaults.labelStack`, which supplies the defaults.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper

import eu.mirivo.client.backenddrivenuicore.domain.node.LabelStackNode
import eu.mirivo.client.backenddrivenuicore.domain.node.TextNodeAlignment
import eu.mirivo.uikit.components.labelstack.BoltLabelStackDefaults
import eu.mirivo.uikit.components.labelstack.BoltLabelStackViewState
import eu.mirivo.uikit.components.text.BoltTextViewState
import eu.mirivo.uikit.viewstate.TextAlignment

import javax.inject.Inject

internal class LabelStackViewStateMapper @Inject constructor() {

    fun map(from: LabelStackNode): BoltLabelStackViewState {
        return BoltLabelStackDefaults.labelStack(
            primaryLabel = from.primary?.let { mapLabel(it) },
            secondaryLabel = from.secondary?.let { mapLabel(it) },
            gap = from.gap,
            reversed = from.isReversed,
            alignment = from.alignment?.let { mapAlignment(it) }
        )
    }

    /**
     * Returns null both when the label is missing and when it exists without `textHtml`, so an
     * empty label never yields a text view state.
     */
    private fun mapLabel(from: LabelStackNode.LabelStackNodeLabel?): BoltTextViewState? {
        return from?.textHtml?.let {
            BoltTextViewState(
                text = it
            )
        }
    }

    /**
     * Maps direction-relative alignments: LEADING becomes START and TRAILING becomes END, so they
     * follow the layout direction rather than fixed left or right.
     */
    private fun mapAlignment(alignment: TextNodeAlignment) = when(alignment) {
        TextNodeAlignment.LEADING -> TextAlignment.START
        TextNodeAlignment.CENTER -> TextAlignment.CENTER
        TextNodeAlignment.TRAILING -> TextAlignment.END
    }
}
