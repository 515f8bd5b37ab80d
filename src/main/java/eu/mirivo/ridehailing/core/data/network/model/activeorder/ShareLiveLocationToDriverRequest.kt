/*
 * Request body that switches live location sharing to the driver on or off for the given order.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class ShareLiveLocationToDriverRequest(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("order_handle")
    val orderHandle: OrderHandle
)
