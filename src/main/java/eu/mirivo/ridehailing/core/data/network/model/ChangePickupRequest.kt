/*
 * Request body for changing an order's pickup: the order handle selects the order, and the new
 * stop reuses the scheduled-rides pickup stop network model under "pickup_stop".
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.scheduledrides.core.data.network.model.PickupStopNetworkModel

data class ChangePickupRequest(
    @SerializedName("order_handle") val orderHandle: OrderHandle,
    @SerializedName("pickup_stop") val pickupStop: PickupStopNetworkModel
)
