/*
 * Turns the backend's form alignment string into a FormLayout.Alignment. Null, or any value other
 * than top, bottom or fill, gives CENTER.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.StepLayout
import javax.inject.Inject

class VerificationLayoutAlignmentMapper @Inject constructor() {

    fun map(from: String?): StepLayout.FormLayout.Alignment = when (from) {
        "top" -> StepLayout.FormLayout.Alignment.TOP
        "bottom" -> StepLayout.FormLayout.Alignment.BOTTOM
        "fill" -> StepLayout.FormLayout.Alignment.FILL
        else -> StepLayout.FormLayout.Alignment.CENTER
    }
}
