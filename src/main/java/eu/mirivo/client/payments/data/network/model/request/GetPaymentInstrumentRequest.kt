/*
 * Gson body asking for the current state of one payment instrument by its id.
 */
package eu.mirivo.client.payments.data.network.model.request

import com.google.gson.annotations.SerializedName

data class GetPaymentInstrumentRequest(
    @SerializedName("payment_instrument_id")
    val paymentInstrumentId: String,
)
