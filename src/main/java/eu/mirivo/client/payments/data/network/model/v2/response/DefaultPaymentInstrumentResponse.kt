/*
 * Links a payment flow string to the id of the instrument used by default for it.
 */
package eu.mirivo.client.payments.data.network.model.v2.response

import com.google.gson.annotations.SerializedName

data class DefaultPaymentInstrumentResponse(
    @SerializedName("payment_flow")
    val paymentFlow: String,
    @SerializedName("payment_instrument_id")
    val paymentInstrumentId: String,
)
