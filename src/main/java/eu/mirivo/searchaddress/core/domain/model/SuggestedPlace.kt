/*
 * Describes one suggested place as a java.io.Serializable value: optional coordinates and place
 * id, display texts, the source it came from, an analytics bundle, an optional image and custom
 * pickup area, and whether pickup was skipped because of a favorite.
 */
package eu.mirivo.searchaddress.core.domain.model

import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.searchaddress.core.data.network.model.PlaceSuggestionImage
import java.io.Serializable

data class SuggestedPlace(
    val latitude: Double?,
    val longitude: Double?,
    val addressName: String,
    val fullAddress: String,
    val placeSource: PlaceSource,
    val addressExtra: String,
    val placeId: String?,
    val suggestionsAnalyticsBundle: AnalyticsBundle.Suggestion,
    val image: PlaceSuggestionImage? = null,
    val customArea: SmartPickupArea? = null,
    val skippedPickupType: SkippedPickupType = SkippedPickupType.NonSkippedPickup,
    val trailingLabel: String?,
    val shouldBeDisplayed: Boolean?,
    val suggestionJson: String?,
) : Serializable {
    /**
     * Nested types must also be Serializable, or Java serialization of a SuggestedPlace holding
     * them fails.
     */
    sealed interface SkippedPickupType : Serializable {
        data object NonSkippedPickup : SkippedPickupType

        data class SkippedPickupByFavorite(
            val favoriteId: Long,
        ) : SkippedPickupType
    }

    /**
     * True only for the Home, Work and Custom sources, whatever the other fields hold.
     */
    val isFavouriteAddress: Boolean
        get() = PlaceSource.Home == placeSource ||
            PlaceSource.Work == placeSource ||
            PlaceSource.Custom == placeSource
}
