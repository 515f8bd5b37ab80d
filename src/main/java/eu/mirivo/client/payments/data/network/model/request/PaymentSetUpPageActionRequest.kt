/*
 * Gson body that wraps a single payment-instrument user action under the JSON key action.
 */
package eu.mirivo.client.payments.data.network.model.request

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.payments.data.network.model.PaymentInstrumentOptionUserActionRequest

data class PaymentSetUpPageActionRequest(
    @SerializedName("action")
    val action: PaymentInstrumentOptionUserActionRequest,
)
