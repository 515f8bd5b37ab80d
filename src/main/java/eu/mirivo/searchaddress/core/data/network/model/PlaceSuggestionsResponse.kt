/*
 * Holds the place-suggestions reply that Gson parses into typed fields. hold also keeps the raw
 * "suggestions" array from the same JSON object, so the list exists both parsed and as untouched
 * JSON.
 */
package eu.mirivo.searchaddress.core.data.network.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.serializer.json.JsonResponseHolder

data class PlaceSuggestionsResponse(
    @SerializedName("version")
    val version: String,
    @SerializedName("suggestions")
    val suggestions: List<PlaceSuggestionResponse>,
    @SerializedName("provider_image_url")
    val providerImageUrl: String?,
    @SerializedName("show_external_search")
    val shouldShowExternalSearchItem: Boolean?,
) : JsonResponseHolder {

    /**
     * Transient, so Gson neither reads nor writes this field. It stays an empty array until hold
     * runs, and only this class can replace it.
     */
    @Transient
    var suggestionsJson: JsonArray = JsonArray()
        private set

    override fun hold(response: JsonObject) {
        suggestionsJson = response.getAsJsonArray("suggestions")
    }
}
