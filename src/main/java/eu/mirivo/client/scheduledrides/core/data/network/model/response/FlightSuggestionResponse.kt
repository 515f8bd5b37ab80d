/*
 * Polymorphic response for the flight suggestion screen, in which the JSON "type" value selects
 * either the Empty or the items subtype, and both subtypes share a header read from "head".
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(
    typeDiscriminatorFieldName = "type",
)
sealed class FlightSuggestionResponse {
    /**
     * The header is set during deserialization rather than by a constructor, so reading it before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    @SerializedName("head")
    lateinit var header: FlightSuggestionScreenHeader

    /**
     * Selected when "type" is "empty" and carries the image and texts shown in place of a list.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "empty")
    data class Empty(
        @SerializedName("empty_ui") val uiResponse: UIResponse,
    ) : FlightSuggestionResponse() {

        data class UIResponse(
            @SerializedName("image_url") val imageUrl: String,
            @SerializedName("title_html") val titleHtml: String,
            @SerializedName("subtitle_html") val subtitleHtml: String,
        )
    }

    /**
     * Selected when "type" is "items".
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "items")
    data class FlightSuggestionItem(
        @SerializedName("item_list") val items: List<FlightSuggestionItemNetworkModel>,
    ) : FlightSuggestionResponse()
}
