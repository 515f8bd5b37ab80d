/*
 * Gson model of a formatted payment method: only the title HTML is non-null, while subtitle, icon
 * URL and trailing content may be null.
 */
package eu.mirivo.client.rentals.common.data.network.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodFormattedNetworkModel(
    @SerializedName("title_html") val titleHtml: String,
    @SerializedName("subtitle_html") val subtitleHtml: String?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("trailing_content") val trailingContent: PaymentMethodTrailingContentNetworkModel?
)
