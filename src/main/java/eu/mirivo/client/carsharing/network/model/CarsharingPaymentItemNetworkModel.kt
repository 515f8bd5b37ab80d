/*
 * Holds one payment entry: an optional payment method alongside a required price given as HTML
 * text.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.SerializedName

data class CarsharingPaymentItemNetworkModel(
    @SerializedName("payment_method") val paymentMethod: CarsharingPaymentMethodNetworkModel?,
    @SerializedName("price_html") val priceHtml: String,
)
