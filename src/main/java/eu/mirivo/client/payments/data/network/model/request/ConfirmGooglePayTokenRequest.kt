/*
 * Gson body sending Google Pay token data plus raw payment data strings.
 */
package eu.mirivo.client.payments.data.network.model.request

import com.google.gson.annotations.SerializedName

data class ConfirmGooglePayTokenRequest(
    @SerializedName("data")
    val data: String,
    @SerializedName("raw_payment_data")
    val rawPaymentData: String,
)
