/*
 * Gson model for one price breakdown sub row, with a required primary title and an optional
 * secondary title.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class PriceBreakdownSubItem(
    @SerializedName("primary_title_html") val primaryTitleHtml: String,
    @SerializedName("secondary_title_html") val secondaryTitleHtml: String?
)
