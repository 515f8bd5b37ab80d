/*
 * Gson model of the destination suggestions response. Through JsonResponseHolder it also keeps the
 * raw suggestions array, so the mapper can serialize that array for analytics alongside the typed
 * suggestion list.
 */
package eu.mirivo.searchaddress.core.data.network.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.serializer.json.JsonResponseHolder

data class DestinationSuggestionsResponse(

    @SerializedName("version")
    val version: String,

    @SerializedName("can_skip_destination")
    val canSkipDestination: Boolean,

    @SerializedName("suggestions")
    val suggestions: List<PlaceSuggestionResponse>,

    @SerializedName("settings")
    val settings: DestinationSettingsResponse,

    @SerializedName("provider_image_url")
    val providerImageUrl: String?,

    @SerializedName("show_external_search")
    val shouldShowExternalSearchItem: Boolean?,

    ) : JsonResponseHolder {

    /**
     * Transient, so Gson skips it while parsing. It stays an empty array until hold runs, and the
     * mapper would then serialize that empty array.
     */
    @Transient
    var suggestionsJson: JsonArray = JsonArray()
        private set

    override fun hold(response: JsonObject) {
        suggestionsJson = response.getAsJsonArray("suggestions")
    }
}
