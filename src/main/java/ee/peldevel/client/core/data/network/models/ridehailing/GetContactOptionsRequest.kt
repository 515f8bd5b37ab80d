/*
 * Gson request body asking for an order's contact options, with the use_case string telling the
 * context.
 */
package ee.peldevel.client.core.data.network.models.ridehailing

import com.google.gson.annotations.SerializedName

data class GetContactOptionsRequest(
    @SerializedName("order_handle") val orderHandle: OrderHandle,
    @SerializedName("use_case") val usageContext: String,
) {

    /**
     * Values for usageContext; PICKUP_DIRECTIONS and PAID_WAIT_TIME_DETAILS lack the USAGE_ prefix
     * but are sent the same way.
     */
    companion object {
        const val USAGE_ACTIVE_ORDER = "active_order"
        const val USAGE_ACTIVE_ORDER_DRIVER = "active_order_driver"
        const val USAGE_ACTIVE_ORDER_CHAT = "active_order_conversation"
        const val USAGE_HISTORY = "history"
        const val PICKUP_DIRECTIONS = "pickup_directions"
        const val USAGE_LOST_ITEM = "lost_item"
        const val PAID_WAIT_TIME_DETAILS = "paid_wait_time"
    }
}
