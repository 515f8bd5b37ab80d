/*
 * Describes how a payment method is shown: a required HTML title, an optional HTML subtitle and an
 * optional icon URL.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.SerializedName

data class CarsharingPaymentMethodNetworkModel(
    @SerializedName("title_html") val titleHtml: String,
    @SerializedName("subtitle_html") val subtitleHtml: String?,
    @SerializedName("icon_url") val iconUrl: String?,
)
