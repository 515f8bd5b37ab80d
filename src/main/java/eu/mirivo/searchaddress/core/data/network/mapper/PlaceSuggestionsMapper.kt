/*
 * Maps place suggestion network models to SuggestedPlace domain objects. The list overload
 * serializes the raw suggestions JSON array once with Gson. It then passes each item and its index
 * to the protected per-item map, which builds the analytics bundle from the requested location,
 * query, index and that shared JSON. The single-item public overload fills the same place fields
 * but uses a fixed analytics context and stores the given JSON on the place itself. Smart pickup
 * areas go through SmartPickupMapper, and confirmation info decides the skipped-pickup type.
 */
package eu.mirivo.searchaddress.core.data.network.mapper

import com.google.gson.Gson
import com.google.gson.JsonArray
import dagger.Reusable
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.ridehailing.core.data.network.mapper.SmartPickupMapper
import eu.mirivo.ridehailing.core.data.network.model.SmartAreaNetworkModel
import eu.mirivo.searchaddress.core.data.network.model.PlaceSuggestionImage
import eu.mirivo.searchaddress.core.data.network.model.PlaceSuggestionResponse
import eu.mirivo.searchaddress.core.data.network.model.PlaceSuggestionsResponse
import eu.mirivo.searchaddress.core.domain.model.AnalyticsBundle
import eu.mirivo.searchaddress.core.domain.model.SuggestedPlace
import javax.inject.Inject

/**
 * Open so subclasses such as DestinationSuggestionsMapper can reuse the protected map and
 * parseToString.
 */
@Reusable
open class PlaceSuggestionsMapper @Inject constructor(
    private val smartPickupMapper: SmartPickupMapper,
    private val gson: Gson,
) {

    fun map(
        from: PlaceSuggestionsResponse,
        requestedLocation: LatLngModel?,
        requestedQuery: String?,
    ): List<SuggestedPlace> {
        val suggestionsJson = parseToString(from.suggestionsJson)
        // mapIndexed gives zero-based positions, so the third suggestion is reported with
        // suggestionIndex 2.
        return from.suggestions.mapIndexed { index, model ->
            map(
                placeId = model.placeId,
                index = index,
                suggestionsJson = suggestionsJson,
                from = model,
                requestedLocation = requestedLocation,
                requestedQuery = requestedQuery,
                smartPickupArea = model.customArea,
                image = model.image,
                confirmationInfo = model.confirmationInfo
            )
        }
    }

    /**
     * Maps one suggestion outside a list. Its analytics bundle always gets index 0, no query and
     * LatLngModel.EMPTY, while the passed JSON is kept as suggestionJson.
     */
    fun map(from: PlaceSuggestionResponse, suggestionJson: String): SuggestedPlace {
        return SuggestedPlace(
            latitude = from.lat,
            longitude = from.lng,
            addressName = from.addressName,
            fullAddress = from.fullAddress,
            placeSource = PlaceSource.getSourceFromString(from.source, from.analyticsType),
            addressExtra = from.addressExtra.orEmpty(),
            placeId = from.placeId,
            suggestionsAnalyticsBundle = getAnalyticsBundle(
                placeId = from.placeId,
                suggestions = "",
                requestedLocation = LatLngModel.EMPTY,
                index = 0,
                requestedQuery = null,
            ),
            image = from.image,
            customArea = from.customArea?.let(smartPickupMapper::map),
            skippedPickupType = mapSkippedPickupType(from.confirmationInfo),
            trailingLabel = from.trailingLabel,
            suggestionJson = suggestionJson,
            shouldBeDisplayed = from.shouldBeDisplayed,
        )
    }

    protected fun map(
        placeId: String,
        index: Int,
        suggestionsJson: String,
        from: PlaceSuggestionResponse,
        requestedLocation: LatLngModel?,
        requestedQuery: String?,
        smartPickupArea: SmartAreaNetworkModel?,
        image: PlaceSuggestionImage,
        confirmationInfo: PlaceSuggestionResponse.ConfirmationInfo? = null,
    ): SuggestedPlace {
        return SuggestedPlace(
            latitude = from.lat,
            longitude = from.lng,
            addressName = from.addressName,
            fullAddress = from.fullAddress,
            placeSource = PlaceSource.getSourceFromString(from.source, from.analyticsType),
            addressExtra = from.addressExtra.orEmpty(),
            placeId = placeId,
            suggestionsAnalyticsBundle = getAnalyticsBundle(
                placeId = placeId,
                suggestions = suggestionsJson,
                requestedLocation = requestedLocation,
                index = index,
                requestedQuery = requestedQuery,
            ),
            image = image,
            customArea = smartPickupArea?.let(smartPickupMapper::map),
            skippedPickupType = mapSkippedPickupType(confirmationInfo),
            trailingLabel = from.trailingLabel,
            shouldBeDisplayed = from.shouldBeDisplayed,
            suggestionJson = null,
        )
    }

    /**
     * Skipping is chosen only when confirmation info exists and canSkipConfirmation is true, and
     * then the favoriteId is carried along. A null info, or a false flag, gives NonSkippedPickup.
     */
    private fun mapSkippedPickupType(confirmationInfo: PlaceSuggestionResponse.ConfirmationInfo?): SuggestedPlace.SkippedPickupType =
        if (confirmationInfo != null && confirmationInfo.canSkipConfirmation) {
            SuggestedPlace.SkippedPickupType.SkippedPickupByFavorite(confirmationInfo.favoriteId)
        } else {
            SuggestedPlace.SkippedPickupType.NonSkippedPickup
        }

    /**
     * Writes the raw array back to a JSON string, which each analytics bundle stores as its
     * suggestions value.
     */
    protected fun parseToString(suggestionsJson: JsonArray): String {
        return gson.toJson(suggestionsJson)
    }

    /**
     * Latitude and longitude come out null when no requested location is given. Every other field
     * passes through unchanged.
     */
    private fun getAnalyticsBundle(
        placeId: String,
        suggestions: String,
        requestedLocation: LatLngModel?,
        index: Int,
        requestedQuery: String?,
    ): AnalyticsBundle.Suggestion {
        return AnalyticsBundle.Suggestion(
            placeId = placeId,
            requestedLatitude = requestedLocation?.lat,
            requestedLongitude = requestedLocation?.lng,
            suggestionIndex = index,
            searchQuery = requestedQuery,
            suggestions = suggestions,
        )
    }
}
