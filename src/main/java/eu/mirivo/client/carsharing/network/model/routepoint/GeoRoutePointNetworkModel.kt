/*
 * Gson model of a route point with concrete coordinates, the only variant carrying a location,
 * usable both as a selected point and as a suggested point through its two interfaces.
 */
package eu.mirivo.client.carsharing.network.model.routepoint

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingLocationNetworkModel

data class GeoRoutePointNetworkModel(
    @SerializedName("search_query_substitution")
    override val searchQuerySubstitution: String,
    @SerializedName("meta")
    override val meta: JsonObject?,
    @SerializedName("location")
    val location: CarsharingLocationNetworkModel
) : BaseRoutePointNetworkModel(), SelectedRoutePointNetworkModel, SuggestedRoutePointNetworkModel
