/*
 * Gson-mapped sheet that holds an HTML title string and an ordered list of price breakdown items.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class BottomSheet(
    @SerializedName("title_html") val titleHtml: String,
    @SerializedName("items") val items: List<PriceBreakdownBaseItem>
)
