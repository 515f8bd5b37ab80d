/*
 * One balance amount as HTML text, flagged by isMain when it is the main balance.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName

data class BalanceItemResponse(
    @SerializedName("amount_html")
    val amountHtml: String,
    @SerializedName("is_main_balance")
    val isMain: Boolean,
)
