/*
 * Request body that pairs an order's handle with the alternative contact to apply to it, written
 * by Gson under the snake_case keys given.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.scheduledrides.core.data.network.model.AlternativeContactNetworkModel

data class UpdateOrderForSomeoneElseInfoRequest(
        @SerializedName("order_handle")
        val orderHandle: OrderHandle,
        @SerializedName("alternative_contact")
        val alternativeContact: AlternativeContactNetworkModel,
)
