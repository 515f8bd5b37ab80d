/*
 * Turns an alignment name into ImageContent.Alignment, with CENTER for "center" and for any
 * unknown string.
 */
package eu.mirivo.verification.sdk.internal

import javax.inject.Inject

internal class AlignmentParser @Inject constructor() {

    fun parseAlignment(from: String): ImageContent.Alignment {
        return when (from) {
            "center" -> ImageContent.Alignment.CENTER
            "fill_width" -> ImageContent.Alignment.FILL_WIDTH
            "fill_height" -> ImageContent.Alignment.FILL_HEIGHT
            else -> ImageContent.Alignment.CENTER
        }
    }

    private companion object
}
