/*
 * Holds the same origin and destination pair, but either point may be absent, so callers must
 * handle null for each one.
 */
package eu.mirivo.client.carsharing.network.model.routepoint.multiple

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.routepoint.SelectedRoutePointNetworkModel

data class SelectedRoutePointsPartialNetworkModel(

    @SerializedName("origin")
    val origin: SelectedRoutePointNetworkModel?,

    @SerializedName("destination")
    val destination: SelectedRoutePointNetworkModel?
)
