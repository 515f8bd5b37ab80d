/*
 * Request body that attaches a cancellation reason, made of a type string and an optional comment,
 * to the order identified by its OrderHandle.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.cancellation

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

class AddCancellationReasonRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("reason")
    val cancellationReason: Reason,
) {
    class Reason(
        @SerializedName("type")
        val type: String,
        @SerializedName("comment")
        val comment: String?,
    )
}
