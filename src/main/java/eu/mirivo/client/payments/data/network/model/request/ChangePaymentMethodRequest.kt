/*
 * Gson body that switches an order's payment instrument, writing each field under its annotated
 * JSON key.
 */
package eu.mirivo.client.payments.data.network.model.request

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class ChangePaymentMethodRequest(
    @SerializedName("payment_instrument_id")
    val paymentId: String,
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
)
