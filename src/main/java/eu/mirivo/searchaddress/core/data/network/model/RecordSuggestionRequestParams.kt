/*
 * Request body that records which suggestion the user clicked. It carries the typed query, the
 * clicked item's list index, its coordinates and place id, and the full suggestion list.
 */
package eu.mirivo.searchaddress.core.data.network.model

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class RecordSuggestionRequestParams(
    @SerializedName("search_string")
    val searchQuery: String?,
    @SerializedName("clicked_suggestion_list_index")
    val suggestionIndex: Int,
    @SerializedName("clicked_suggestion_coords")
    val clickedSuggestionCoords: Coordinates?,
    @SerializedName("clicked_suggestion_place_id")
    val clickedSuggestionPlaceId: String?,
    @SerializedName("suggestions")
    val suggestions: JsonArray,
) {
    data class Coordinates(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double,
    )
}
