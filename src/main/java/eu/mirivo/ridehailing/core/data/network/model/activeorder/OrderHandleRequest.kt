/*
 * A Gson request body that carries an order handle and an optional change_payment_method_state
 * string.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class OrderHandleRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("change_payment_method_state")
    val changePaymentMethodState: String?,
)
