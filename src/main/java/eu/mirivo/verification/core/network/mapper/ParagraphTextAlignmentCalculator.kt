/*
 * Picks the text alignment for a paragraph: its own alignment wins, then the step's text
 * alignment, then a default chosen by form alignment.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.domain.model.TextAlignment
import javax.inject.Inject

class ParagraphTextAlignmentCalculator @Inject constructor() {

    internal fun calculateParagraphAlignment(
        paragraphTextAlignment: TextAlignment,
        stepTextAlignment: TextAlignment,
        stepAlignment: StepLayout.FormLayout.Alignment,
    ): TextAlignment {
        var effectiveParagraphAlignment = paragraphTextAlignment
        // Example: paragraph UNDEFINED, step text UNDEFINED and form alignment TOP gives START;
        // any other form alignment gives CENTER.
        if (effectiveParagraphAlignment == TextAlignment.UNDEFINED) {
            effectiveParagraphAlignment = if (stepTextAlignment != TextAlignment.UNDEFINED) {
                stepTextAlignment
            } else if (stepAlignment == StepLayout.FormLayout.Alignment.TOP) {
                TextAlignment.START
            } else {
                TextAlignment.CENTER
            }
        }
        return effectiveParagraphAlignment
    }
}
