/*
 * Gson-mapped route point that carries a point_type string for its role, the point itself and a
 * lock flag.
 */
package eu.mirivo.client.carsharing.network.model.routepoint.preselected

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.routepoint.SelectedRoutePointNetworkModel

data class PreselectedRoutePointNetworkModel(

    @SerializedName("point_type")
    val pointType: String,

    @SerializedName("point")
    val point: SelectedRoutePointNetworkModel,

    @SerializedName("is_locked")
    val isLocked: Boolean?
)
