/*
 * Gson body requesting an active order's payment method, sending the order handle and a list of
 * external payment method strings.
 */
package eu.mirivo.client.payments.data.network.model.request

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class GetActiveOrderPaymentMethodRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("external_payment_methods")
    val externalPaymentMethods: List<String>,
)
