/*
 * One payment method listed with a balance, identified by id and type strings, with an HTML
 * description and an enabled flag.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName

data class BalancePaymentMethodResponse(
    @SerializedName("description_html")
    val descriptionHtml: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
)
