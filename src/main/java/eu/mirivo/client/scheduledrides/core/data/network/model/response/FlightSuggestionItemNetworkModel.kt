/*
 * Gson response model for one flight suggestion row, where the HTML primary title and the item id
 * are required while the icon and the other texts may be null.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class FlightSuggestionItemNetworkModel(
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("primary_title_html") val primaryTitleHtml: String,
    @SerializedName("primary_subtitle_html") val primarySubtitleHtml: String?,
    @SerializedName("secondary_title_html") val secondaryTitleHtml: String?,
    @SerializedName("item_id") val id: String,
)
