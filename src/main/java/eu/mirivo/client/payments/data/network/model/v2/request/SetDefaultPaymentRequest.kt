/*
 * Request body that makes a payment instrument the default, scoped by billing profile and flow.
 */
package eu.mirivo.client.payments.data.network.model.v2.request

import com.google.gson.annotations.SerializedName

class SetDefaultPaymentRequest(
    @SerializedName("billing_profile") val billingProfile: String,
    @SerializedName("flow") val flow: String,
    @SerializedName("payment_instrument_id") val paymentInstrumentId: String
)
