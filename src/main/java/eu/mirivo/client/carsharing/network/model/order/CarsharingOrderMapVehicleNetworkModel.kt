/*
 * Describes a vehicle placed on the order map: its id and location, the marker image URL drawn for
 * it, and whether a walking route to it is shown.
 */
package eu.mirivo.client.carsharing.network.model.order

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingLocationNetworkModel

data class CarsharingOrderMapVehicleNetworkModel(
    @SerializedName("id") val id: String,
    @SerializedName("location") val location: CarsharingLocationNetworkModel,
    @SerializedName("marker") val marker: Marker,
    @SerializedName("show_walking_route") val showWalkingRoute: Boolean,
) {

    data class Marker(
        @SerializedName("image_url") val imageUrl: String,
    )

}
