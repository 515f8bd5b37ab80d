/*
 * Request body naming, by its id, the payment instrument chosen at signup.
 */
package eu.mirivo.client.payments.data.network.model.v2.request

import com.google.gson.annotations.SerializedName

data class SetSignupPaymentOptionRequest(
    @SerializedName("payment_instrument_id") val paymentInstrumentId: String
)
