/*
 * Models a balance payload whose nested Content holds a title, the balance items and a top-up
 * link, beside lists of links and payment methods.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName

data class BalanceDataResponse(
    @SerializedName("content")
    val content: Content,
    @SerializedName("links")
    val links: List<BalanceLinkResponse>,
    @SerializedName("payment_methods")
    val paymentMethods: List<BalancePaymentMethodResponse>
) {
    /**
     * Only topUp is nullable here.
     */
    data class Content(
        @SerializedName("title")
        val title: String,
        @SerializedName("balances")
        val balanceItems: List<BalanceItemResponse>,
        @SerializedName("top_up")
        val topUp: BalanceLinkResponse?,
    )
}
