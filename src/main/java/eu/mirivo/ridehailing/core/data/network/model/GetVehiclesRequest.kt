/*
 * Holds a request body that Gson serializes under the snake_case keys set by each SerializedName.
 * It carries the stage string, a map viewport, the pickup stop, the destination stops, and an
 * optional payment method and selected category id. Nested classes give the viewport as two corner
 * locations and the payment method as a type and id pair.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.id.NumericId
import eu.mirivo.client.scheduledrides.core.data.network.model.PickupStopNetworkModel

data class GetVehiclesRequest(
    @SerializedName("stage")
    val stage: String,
    @SerializedName("viewport")
    val viewport: Viewport,
    @SerializedName("pickup_stop")
    val pickupStop: PickupStopNetworkModel,
    @SerializedName("destination_stops")
    val destinationStops: List<RideStopNetworkModel>,
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethod?,
    @SerializedName("selected_category_id")
    val selectedCategoryId: NumericId?
) {

    /**
     * Bounds the area by its north-east and south-west corners.
     */
    data class Viewport(
        @SerializedName("north_east")
        val northeast: Location,
        @SerializedName("south_west")
        val southwest: Location
    )

    data class Location(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double,
    )

    data class PaymentMethod(
        @SerializedName("type")
        val type: String,
        @SerializedName("id")
        val id: String,
    )
}
