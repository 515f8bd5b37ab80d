/*
 * Route block of an active order: a type string, an optional title and the route. The route holds
 * an editable flag, one pickup stop and a list of destination stops.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName

data class OrderRouteSectionResponse(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String?,
    @SerializedName("route") val route: RouteDetails
) {

    data class RouteDetails(
        @SerializedName("is_editable") val isEditable: Boolean,
        @SerializedName("pickup_stop") val pickUpStop: DestinationNetworkModel,
        @SerializedName("destination_stops") val destinationStops: List<DestinationNetworkModel>
    )

}
