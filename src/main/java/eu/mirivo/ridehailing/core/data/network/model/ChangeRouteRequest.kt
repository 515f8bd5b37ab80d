/*
 * Request body for changing an order's route: it sends the whole list of destination stops
 * together with a "destinations_hash" string. The confirmation payload is kept as raw JSON in a
 * JsonElement and may be null. Because it is a plain class, it has no generated equals, hashCode
 * or copy.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.ridehailing.core.data.network.model.activeorder.DestinationNetworkModel

class ChangeRouteRequest(
    @SerializedName("order_handle") val orderHandle: OrderHandle,
    @SerializedName("confirmation_payload") val confirmationPayload: JsonElement?,
    @SerializedName("destinations_hash") val destinationsHash: String,
    @SerializedName("destination_stops") val destinations: List<DestinationNetworkModel>
)
