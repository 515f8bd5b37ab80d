/*
 * Gson model for a price breakdown: HTML link text paired with a BottomSheet payload.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class PriceBreakdown(
    @SerializedName("link_text_html") val linkTextHtml: String,
    @SerializedName("bottom_sheet") val bottomSheet: BottomSheet,
)
