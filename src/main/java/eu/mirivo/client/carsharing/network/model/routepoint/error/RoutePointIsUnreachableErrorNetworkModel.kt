/*
 * Gson model of an error saying a selected route point is unreachable, labelled by a point type
 * string.
 */
package eu.mirivo.client.carsharing.network.model.routepoint.error

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.routepoint.SelectedRoutePointNetworkModel

data class RoutePointIsUnreachableErrorNetworkModel(
    @SerializedName("point_type")
    val pointType: String,
    @SerializedName("point")
    val point: SelectedRoutePointNetworkModel
)
