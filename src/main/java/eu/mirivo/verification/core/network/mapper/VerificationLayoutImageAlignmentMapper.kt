/*
 * Turns the backend's image alignment string into a fill type: only "fill_width" and "fill_height"
 * are recognised, and anything else gives CENTER.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.layoutelements.Image
import javax.inject.Inject

class VerificationLayoutImageAlignmentMapper @Inject constructor() {

    fun map(from: String): Image.FillType = when (from) {
        "fill_width" -> Image.FillType.FILL_WIDTH
        "fill_height" -> Image.FillType.FILL_HEIGHT
        else -> Image.FillType.CENTER
    }
}
