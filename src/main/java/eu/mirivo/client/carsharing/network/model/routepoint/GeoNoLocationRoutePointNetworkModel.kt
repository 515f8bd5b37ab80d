/*
 * Gson model of a route point identified only by a place ID, without coordinates; it can be used
 * as a suggested point but not as a selected one.
 */
package eu.mirivo.client.carsharing.network.model.routepoint

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class GeoNoLocationRoutePointNetworkModel(
    @SerializedName("search_query_substitution")
    override val searchQuerySubstitution: String,
    @SerializedName("meta")
    override val meta: JsonObject?,
    @SerializedName("place_id")
    val placeId: String
) : BaseRoutePointNetworkModel(), SuggestedRoutePointNetworkModel
