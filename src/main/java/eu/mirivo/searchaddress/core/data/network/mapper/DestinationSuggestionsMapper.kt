/*
 * Turns a destination suggestions response into the domain DestinationSuggestions. The raw
 * suggestions JSON is serialized once, and each suggestion is mapped through the shared per-item
 * logic together with its list position. The skip flag is derived from the response and the query.
 */
package eu.mirivo.searchaddress.core.data.network.mapper

import com.google.gson.Gson
import dagger.Reusable
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.data.network.mapper.SmartPickupMapper
import eu.mirivo.searchaddress.core.data.network.model.DestinationSuggestionsResponse
import eu.mirivo.searchaddress.core.domain.model.DestinationSuggestions
import javax.inject.Inject

@Reusable
class DestinationSuggestionsMapper @Inject constructor(
    smartPickupMapper: SmartPickupMapper,
    gson: Gson,
) : PlaceSuggestionsMapper(smartPickupMapper, gson) {

    fun map(
        from: DestinationSuggestionsResponse,
        requestedLocation: LatLngModel?,
        requestedQuery: String?,
    ): DestinationSuggestions {

        // Serialized once and shared by every suggestion's analytics bundle, not rebuilt per item.
        val suggestionsJson = parseToString(from.suggestionsJson)

        val suggestions = from.suggestions.mapIndexed { index, model ->
            map(
                placeId = model.placeId,
                index = index,
                suggestionsJson = suggestionsJson,
                from = model,
                requestedLocation = requestedLocation,
                requestedQuery = requestedQuery,
                smartPickupArea = model.customArea,
                image = model.image,
            )
        }

        return DestinationSuggestions(
            suggestions = suggestions,
            canSkipDestination = from.canSkipDestination && requestedQuery.isNullOrBlank(),
        )
    }
}
