/*
 * Parses a nullable alignment string into the V2 alignment, which has no fill option.
 */
package eu.mirivo.client.carsharing.network.mapper.layout

import eu.mirivo.client.carsharing.domain.model.layout.HorizontalAlignmentV2
import java.util.Locale
import javax.inject.Inject

internal class HorizontalAlignmentMapperV2 @Inject constructor() {

    /**
     * Null, unknown values and "fill" all fall back to CENTER, unlike the other alignment mapper's
     * LEADING default; case is ignored through US-locale lowercasing.
     */
    fun map(from: String?): HorizontalAlignmentV2 {
        return when (from?.lowercase(Locale.US)) {
            TYPE_LEADING -> HorizontalAlignmentV2.LEADING
            TYPE_CENTER -> HorizontalAlignmentV2.CENTER
            TYPE_TRAILING -> HorizontalAlignmentV2.TRAILING
            else -> HorizontalAlignmentV2.CENTER
        }
    }

    private companion object {
        const val TYPE_LEADING = "leading"
        const val TYPE_CENTER = "center"
        const val TYPE_TRAILING = "trailing"
    }
}
