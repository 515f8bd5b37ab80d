package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.ridehailing.core.data.network.model.TipRequest

/**
 * Request body that pairs an order handle with a tip; Gson writes it under the keys "order_handle"
 * and "tip".
 */
data class OrderTipsRequest(
    @SerializedName("order_handle") val orderHandle: OrderHandle,
    @SerializedName("tip") val tip: TipRequest,
)
