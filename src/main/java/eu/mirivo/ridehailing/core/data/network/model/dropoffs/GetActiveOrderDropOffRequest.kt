/*
 * Describes the request body about the drop-off of an active order. It holds the new drop-off
 * point, the order handle, a reason and the destination stops, and Gson writes them under
 * snake_case keys.
 */
package eu.mirivo.ridehailing.core.data.network.model.dropoffs

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.ridehailing.core.data.network.model.RideStopNetworkModel

/**
 * pickupStop, isFinal and the selected suggestion are nullable, and Gson by default leaves null
 * fields out of the JSON it writes.
 */
data class GetActiveOrderDropOffRequest(
    @SerializedName("pickup_stop")
    val pickupStop: RideStopNetworkModel?,
    @SerializedName("dropoff_point")
    val dropOffPoint: DropoffLocationNetworkModel,
    @SerializedName("destination_stops")
    val destinationStops: List<RideStopNetworkModel>,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("is_final")
    val isFinal: Boolean?,
    @SerializedName("selected_suggestion")
    val selectedSuggestionNetworkModel: SelectedSuggestionNetworkModel?
)
