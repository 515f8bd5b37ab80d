/*
 * Gson request body that answers a price confirmation for an order, naming the confirmation by its
 * id.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

class ConfirmPriceRequest(
    @SerializedName("action_type") val actionType: String,
    @SerializedName("price_confirmation_id") val confirmationId: String,
    @SerializedName("order_handle") val orderHandle: OrderHandle?,
) {
    /**
     * Values for actionType, kept as plain strings rather than an enum.
     */
    object ConfirmationAction {
        const val WAIT = "wait"
        const val CONFIRMED = "confirmed"
        const val REJECTED = "rejected"
    }
}
