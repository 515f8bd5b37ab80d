/*
 * Gson model pairing an order handle with its live activity content, plus an action and a list of
 * additional actions, both of which may be null.
 */
package eu.mirivo.ridehailing.core.data.network.model.liveactivity

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class LiveActivityOrder(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("payload")
    val payload: LiveActivityContent,
    @SerializedName("action")
    val action: LiveActivityAction?,
    @SerializedName("additional_actions")
    val additionalActions: List<LiveActivityAdditionalAction>?,
)
