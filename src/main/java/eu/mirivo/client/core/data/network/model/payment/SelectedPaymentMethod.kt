/*
 * Display data for the chosen payment method: an icon URL plus HTML-formatted title and subtitle
 * strings.
 */
package eu.mirivo.client.core.data.network.model.payment

import com.google.gson.annotations.SerializedName

data class SelectedPaymentMethod(
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("subtitle_html") val subtitleHtml: String,
    @SerializedName("title_html") val titleHtml: String
)
