/*
 * Converts alignment strings from the server into domain alignment enums. For text and vertical
 * alignment it also converts back to strings through each enum's value. Unknown or null strings
 * fall back to centre, except horizontal text alignment, which uses a default the caller may
 * supply.
 */
package eu.mirivo.client.core.data.network.mapper

import eu.mirivo.client.core.domain.model.DynamicModalParams.HorizontalAlignment
import eu.mirivo.client.core.domain.model.DynamicModalParams.ImageHorizontalAlignment
import eu.mirivo.client.core.domain.model.DynamicModalParams.VerticalAlignment
import javax.inject.Inject

class ModalAlignmentMapper @Inject constructor() {

    /**
     * Only image alignment accepts "stretch". Any other unmatched value, including null, centres
     * the image.
     */
    fun mapImageHorizontalAlignment(horizontalAlignment: String?): ImageHorizontalAlignment {
        return when (horizontalAlignment) {
            ModalAlignmentMapper.IMAGE_HORIZONTAL_ALIGNMENT_STRETCH -> ImageHorizontalAlignment.STRETCH
            ModalAlignmentMapper.IMAGE_HORIZONTAL_ALIGNMENT_CENTER -> ImageHorizontalAlignment.CENTER
            ModalAlignmentMapper.IMAGE_HORIZONTAL_ALIGNMENT_LEADING -> ImageHorizontalAlignment.LEADING
            ModalAlignmentMapper.IMAGE_HORIZONTAL_ALIGNMENT_TRAILING -> ImageHorizontalAlignment.TRAILING
            else -> ImageHorizontalAlignment.CENTER
        }
    }

    /**
     * Reuses the image constants but skips "stretch", so "stretch", null or anything unknown
     * yields defaultValue, which is CENTER unless the caller passes another.
     */
    fun mapHorizontalAlignment(
        horizontalAlignment: String?,
        defaultValue: HorizontalAlignment = HorizontalAlignment.CENTER,
    ): HorizontalAlignment {
        return when (horizontalAlignment) {
            ModalAlignmentMapper.IMAGE_HORIZONTAL_ALIGNMENT_CENTER -> HorizontalAlignment.CENTER
            ModalAlignmentMapper.IMAGE_HORIZONTAL_ALIGNMENT_LEADING -> HorizontalAlignment.LEADING
            ModalAlignmentMapper.IMAGE_HORIZONTAL_ALIGNMENT_TRAILING -> HorizontalAlignment.TRAILING
            else -> defaultValue
        }
    }

    /**
     * The reverse direction returns the enum's own value and does not consult the constants below.
     */
    fun mapHorizontalAlignment(horizontalAlignment: HorizontalAlignment): String {
        return horizontalAlignment.value
    }

    /**
     * Only "center" and "top" are matched; null or any other string gives CENTER.
     */
    fun mapVerticalAlignment(verticalAlignment: String?): VerticalAlignment {
        return when (verticalAlignment) {
            "center" -> VerticalAlignment.CENTER
            "top" -> VerticalAlignment.TOP
            else -> VerticalAlignment.CENTER
        }
    }

    fun mapVerticalAlignment(verticalAlignment: VerticalAlignment): String {
        return verticalAlignment.value
    }

    /**
     * Matching is exact and case-sensitive, so "Center" misses every branch and takes the
     * fallback.
     */
    private companion object {
        const val IMAGE_HORIZONTAL_ALIGNMENT_STRETCH = "stretch"

        const val IMAGE_HORIZONTAL_ALIGNMENT_CENTER = "center"

        const val IMAGE_HORIZONTAL_ALIGNMENT_LEADING = "leading"

        const val IMAGE_HORIZONTAL_ALIGNMENT_TRAILING = "trailing"
    }
}
