/*
 * Gson deserializer, wired in by the model's @JsonAdapter annotation, that parses the "suggestion"
 * object through the shared context and keeps its JSON text beside the parsed value.
 */
package eu.mirivo.client.crossdomaincore.network.action

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import eu.mirivo.searchaddress.core.data.network.model.PlaceSuggestionResponse
import java.lang.reflect.Type

class HomeSelectRhQuickSuggestionJsonAdapter : JsonDeserializer<HomeSelectRhQuickSuggestionNetworkModel> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): HomeSelectRhQuickSuggestionNetworkModel {
        // Throws if the input isn't a JSON object; yields null when the key is missing.
        val suggestionObject = json.asJsonObject.getAsJsonObject("suggestion")
        // A null result, such as from a missing suggestion, throws here.
        val suggestion: PlaceSuggestionResponse = context.deserialize<PlaceSuggestionResponse>(
            suggestionObject,
            PlaceSuggestionResponse::class.java
        )!!
        // Text comes from the parsed tree, not the original input.
        return HomeSelectRhQuickSuggestionNetworkModel(suggestion, suggestionObject.toString())
    }
}
