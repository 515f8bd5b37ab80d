/*
 * Gson model of the nesting paymentMethodData.tokenizationData.token, whose SerializedName keys
 * must match the JSON field names exactly for Gson to fill them.
 */
package eu.mirivo.client.payments.domain.model

import com.google.gson.annotations.SerializedName

data class GPayInformation(
    @SerializedName("paymentMethodData") val paymentMethodData: PaymentMethodData,
) {
    data class PaymentMethodData(
        @SerializedName("tokenizationData") val tokenizationData: TokenizationData,
    )

    data class TokenizationData(@SerializedName("token") val token: String)
}
