/*
 * Maps a button interaction type between lowercase wire strings and the domain enum, defaulting to
 * tap.
 */
package eu.mirivo.client.carsharing.network.mapper

import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonInteractionType
import java.util.Locale
import javax.inject.Inject

class CarsharingButtonInteractionTypeMapper @Inject constructor() {

    fun map(from: String?): CarsharingButtonInteractionType {
        // Matching is case-insensitive under Locale.US, so "SLIDE" yields SLIDE. Null, empty or
        // unknown strings fall back to TAP.
        return when (from?.lowercase(Locale.US)) {
            INTERACTION_TYPE_TAP -> CarsharingButtonInteractionType.TAP
            INTERACTION_TYPE_SLIDE -> CarsharingButtonInteractionType.SLIDE
            else -> CarsharingButtonInteractionType.TAP
        }
    }

    /**
     * Always emits the lowercase constants, so the output parses back to the same enum value.
     */
    fun mapDomainToNetwork(from: CarsharingButtonInteractionType): String = when (from) {
        CarsharingButtonInteractionType.TAP -> INTERACTION_TYPE_TAP
        CarsharingButtonInteractionType.SLIDE -> INTERACTION_TYPE_SLIDE
    }

    companion object {
        private const val INTERACTION_TYPE_TAP = "tap"
        private const val INTERACTION_TYPE_SLIDE = "slide"
    }
}
