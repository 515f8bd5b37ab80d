/*
 * Request body for retrying an order's pre-authorisation, naming the order by handle and
 * optionally the payment instrument.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class RetryPreAuthorisationRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("payment_instrument_id")
    val paymentInstrumentId: String?
)
