/*
 * Translates horizontal alignment between the network string form and the domain enum, in both
 * directions, using one shared set of string constants.
 */
package eu.mirivo.client.carsharing.network.mapper.layout

import eu.mirivo.client.carsharing.domain.model.layout.HorizontalAlignment
import java.util.Locale
import javax.inject.Inject

class HorizontalAlignmentMapper @Inject constructor() {

    /**
     * Input is lowercased with a fixed US locale, so matching ignores case and device language,
     * e.g. "Center" becomes CENTER; any unrecognised or empty string falls back to LEADING, so an
     * unknown value round-trips as "leading".
     */
    fun map(from: String): HorizontalAlignment = when (from.lowercase(Locale.US)) {
        TYPE_LEADING -> HorizontalAlignment.LEADING
        TYPE_CENTER -> HorizontalAlignment.CENTER
        TYPE_TRAILING -> HorizontalAlignment.TRAILING
        TYPE_FILL -> HorizontalAlignment.FILL
        else -> HorizontalAlignment.LEADING
    }

    /**
     * The enum-subject when must be exhaustive, so adding an alignment value forces a new branch
     * here.
     */
    fun mapDomainToNetwork(from: HorizontalAlignment): String = when (from) {
        HorizontalAlignment.LEADING -> TYPE_LEADING
        HorizontalAlignment.CENTER -> TYPE_CENTER
        HorizontalAlignment.TRAILING -> TYPE_TRAILING
        HorizontalAlignment.FILL -> TYPE_FILL
    }

    companion object {
        private const val TYPE_LEADING = "leading"
        private const val TYPE_CENTER = "center"
        private const val TYPE_FILL = "fill"
        private const val TYPE_TRAILING = "trailing"
    }
}
