/*
 * Carries the payment state for an active order, which Gson fills from JSON by matching each field
 * to the key in its SerializedName annotation.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.payments.data.network.model.v2.response.AddPaymentInstrumentOptionResponse
import eu.mirivo.client.payments.data.network.model.v2.response.BillingProfileResponse
import eu.mirivo.client.payments.data.network.model.v2.response.PaymentInstrumentResponse

/**
 * This is a plain class, so it has no generated equals or copy, and all three lists are typed
 * non-null.
 */
class ActiveOrderPaymentMethodResponse(
    @SerializedName("payment_instruments")
    val paymentInstruments: List<PaymentInstrumentResponse>,
    @SerializedName("payment_instrument_add_options")
    val addPaymentInstrumentOptions: List<AddPaymentInstrumentOptionResponse>,
    @SerializedName("billing_profiles")
    val billingProfiles: List<BillingProfileResponse>,
)
