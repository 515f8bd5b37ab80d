/*
 * Gson-mapped pair of route points where both the origin and the destination are required, read
 * from the "origin" and "destination" keys.
 */
package eu.mirivo.client.carsharing.network.model.routepoint.multiple

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.routepoint.SelectedRoutePointNetworkModel

data class SelectedRoutePointsNetworkModel(

    @SerializedName("origin")
    val origin: SelectedRoutePointNetworkModel,

    @SerializedName("destination")
    val destination: SelectedRoutePointNetworkModel
)
