/*
 * Gson model for the flight suggestion screen header: its title, the search field hint and an HTML
 * description of the listed items.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class FlightSuggestionScreenHeader(
    @SerializedName("title") val title: String,
    @SerializedName("search_string_hint") val searchHint: String,
    @SerializedName("items_description_html") val itemDescriptionHtml: String,
)
