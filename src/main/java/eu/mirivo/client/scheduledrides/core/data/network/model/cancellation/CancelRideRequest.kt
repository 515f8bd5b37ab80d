/*
 * Cancel request for an order. confirmationPayload and cancellationReason are both nullable, so
 * either can be left out of the request.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.cancellation

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class CancelRideRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("confirmation_payload")
    val confirmationPayload: JsonElement?,
    @SerializedName("cancellation_reason")
    val cancellationReason: Reason?,
) {
    /**
     * Has the same JSON shape as AddCancellationReasonRequest.Reason, but as a data class it
     * compares by value.
     */
    data class Reason(
        @SerializedName("type")
        val type: String,
        @SerializedName("comment")
        val comment: String?,
    )
}
