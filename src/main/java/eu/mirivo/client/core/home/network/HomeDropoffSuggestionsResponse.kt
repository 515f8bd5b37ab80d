/*
 * Gson-parsed reply to the dropoff-suggestions POST, holding typed place suggestions, refresh
 * settings, an optional backend-driven header and saved home and work places. Through
 * JsonResponseHolder, hold receives the raw response object, so the untyped suggestions array is
 * kept next to the typed list.
 */
package eu.mirivo.client.core.home.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.core.data.network.serializer.json.JsonResponseHolder
import eu.mirivo.searchaddress.core.data.network.model.PlaceSuggestionResponse
import kotlin.jvm.Transient

data class HomeDropoffSuggestionsResponse(
    @SerializedName("version")
    val version: String,
    @SerializedName("suggestions")
    val suggestions: List<PlaceSuggestionResponse>,
    @SerializedName("settings")
    val settings: SettingsNetworkModel,
    @SerializedName("header")
    val header: NodeNetworkModel?,
    @SerializedName("geo_favorite_suggestions")
    val favorites: FavoritesNetworkModel?,
) : JsonResponseHolder {

    /**
     * Transient, so Gson skips this field when reading the body; it stays an empty array until
     * hold runs.
     */
    @Transient
    var suggestionsJson: JsonArray = JsonArray()
        private set

    override fun hold(response: JsonObject) {
        suggestionsJson = response.getAsJsonArray("suggestions")
    }

    data class FavoritesNetworkModel(
        @SerializedName("home")
        val home: PlaceSuggestionResponse?,
        @SerializedName("work")
        val work: PlaceSuggestionResponse?
    )

    /**
     * Units follow the JSON keys: refresh distance is in meters and frequency in seconds. Only the
     * distance is non-nullable.
     */
    data class SettingsNetworkModel(
        @SerializedName("refresh_distance_in_meters")
        val refreshDistance: Double,
        @SerializedName("refresh_frequency_sec")
        val refreshFrequencySec: Int?,
        @SerializedName("address_extra_max_line_count")
        val addressExtraMaxLineCount: Int?
    )
}
