/*
 * Builds quick destination suggestions for the home screen from a dropoff suggestions response.
 * Every place, whether in the list or among the favourites, goes through the inherited place
 * suggestion mapping and is passed the same raw suggestions JSON string. The header node, refresh
 * settings and favourites are carried across. Favourites get fixed negative indices instead of
 * list positions.
 */
package eu.mirivo.client.core.home.map

import com.google.gson.Gson
import dagger.Reusable
import eu.mirivo.client.backenddrivenuicore.map.NodeMapper
import eu.mirivo.client.core.home.network.HomeDropoffSuggestionsResponse
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.data.network.mapper.SmartPickupMapper
import eu.mirivo.searchaddress.core.data.network.mapper.PlaceSuggestionsMapper
import eu.mirivo.searchaddress.core.domain.model.QuickDestinationSuggestions
import javax.inject.Inject

@Reusable
class HomeQuickSuggestionsMapper @Inject constructor(
    private val nodeMapper: NodeMapper,
    smartPickupMapper: SmartPickupMapper,
    gson: Gson,
) : PlaceSuggestionsMapper(smartPickupMapper, gson) {

    /**
     * Map a [HomeDropoffSuggestionsResponse] to [QuickDestinationSuggestions].
     *
     * @param from data source
     * @param requestedLocation location used to generate this response
     * @param count number of suggestions to return
     */
    fun map(
        from: HomeDropoffSuggestionsResponse,
        requestedLocation: LatLngModel,
        count: Int,
    ): QuickDestinationSuggestions {
        val suggestionsList = from.suggestions
        // Converted once and reused by every mapping call below.
        val suggestionsJson = parseToString(from.suggestionsJson)
        // Only the first count places are mapped, and index is the position in that shortened
        // list. For example, count 3 over five places gives indices 0, 1 and 2, a count above the
        // list size keeps every place, and a negative count makes take throw.
        val suggestions = suggestionsList.take(n = count).mapIndexed { index, place ->
            map(
                placeId = place.placeId,
                index = index,
                suggestionsJson = suggestionsJson,
                from = place,
                requestedLocation = requestedLocation,
                null,
                smartPickupArea = place.customArea,
                image = place.image,
            )
        }
        // The header is optional and is mapped to a node only when present.
        val header = from.header?.let { nodeMapper.map(it) }
        val refreshDistance = from.settings.refreshDistance
        val refreshFrequencySec = from.settings.refreshFrequencySec
        val addressExtraMaxLineCount = from.settings.addressExtraMaxLineCount
        // Favourites stay null when the response has none; home and work are each mapped only if
        // present.
        val favorites = from.favorites?.let { favorites: HomeDropoffSuggestionsResponse.FavoritesNetworkModel ->
            QuickDestinationSuggestions.Favorites(
                home = favorites.home?.let { place ->
                    map(
                        placeId = place.placeId,
                        index = INDEX_HOME_FAVORITE,
                        suggestionsJson = suggestionsJson,
                        from = place,
                        requestedLocation = requestedLocation,
                        null,
                        smartPickupArea = place.customArea,
                        image = place.image,
                    )
                },
                work = favorites.work?.let { place ->
                    map(
                        placeId = place.placeId,
                        index = INDEX_WORK_FAVORITE,
                        suggestionsJson = suggestionsJson,
                        from = place,
                        requestedLocation = requestedLocation,
                        null,
                        smartPickupArea = place.customArea,
                        image = place.image,
                    )
                },
            )
        }
        // Arguments are positional, so their order must follow the QuickDestinationSuggestions
        // constructor.
        return QuickDestinationSuggestions(
            header,
            suggestions,
            refreshDistance,
            refreshFrequencySec,
            addressExtraMaxLineCount,
            favorites,
        )
    }

    /**
     * Fixed negative indices keep the favourites apart from list positions, which start at 0.
     */
    private companion object {
        const val INDEX_HOME_FAVORITE = -3
        const val INDEX_WORK_FAVORITE = -4
    }
}
