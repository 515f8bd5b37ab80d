/*
 * Builds a form step's layout. The step's placement and text alignment are mapped once, then the
 * main and footer lists go through the same local helper. That helper drops elements the element
 * mapper cannot map and recalculates each paragraph's text alignment from its own value, the
 * step's value and the form's placement.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.LayoutElement
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.domain.model.TextAlignment
import eu.mirivo.verification.core.domain.model.layoutelements.Paragraph
import eu.mirivo.verification.core.network.model.VerificationStepNetworkModel
import javax.inject.Inject

/**
 * A form step's layout; a paragraph without its own alignment takes the step's, else it follows
 * where the form sits on the screen.
 */
class VerificationStepFormLayoutMapper @Inject constructor(
    private val layoutElementMapper: VerificationLayoutElementMapper,
    private val layoutAlignmentMapper: VerificationLayoutAlignmentMapper,
    private val textAlignmentCalculator: ParagraphTextAlignmentCalculator,
    private val textAlignmentMapper: VerificationTextAlignmentMapper,
) {

    fun map(from: VerificationStepNetworkModel.Form): StepLayout.FormLayout {
        val alignment = layoutAlignmentMapper.map(from.mainContent.alignment)
        val textAlignment = textAlignmentMapper.map(from.textAlignment)
        // A missing list becomes empty, and mapNotNull drops every element for which the element
        // mapper returns null, so the output can be shorter than the input.
        fun mapElements(elements: List<eu.mirivo.verification.core.network.model.VerificationLayoutElementNetworkModel>?): List<LayoutElement> =
            elements.orEmpty().mapNotNull(layoutElementMapper::map).map { element ->
                if (element is Paragraph) {
                    // The paragraph is copied with the calculated alignment, not changed in place;
                    // the step-level values are the same for every paragraph in both lists.
                    element.copy(textAlignment = textAlignmentCalculator.calculateParagraphAlignment(element.textAlignment, textAlignment, alignment))
                } else {
                    element
                }
            }
        return StepLayout.FormLayout(
            mainElements = mapElements(from.mainContent.mainElements),
            footerElements = mapElements(from.mainContent.footerElements),
            alignment = alignment,
            textAlignment = textAlignment,
        )
    }
}
