/*
 * Gson model of a route point meaning the user's own location; it adds nothing beyond the shared
 * base fields, yet can be selected or suggested.
 */
package eu.mirivo.client.carsharing.network.model.routepoint

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class UserLocationRoutePointNetworkModel(
    @SerializedName("search_query_substitution")
    override val searchQuerySubstitution: String,
    @SerializedName("meta")
    override val meta: JsonObject?
) : BaseRoutePointNetworkModel(), SelectedRoutePointNetworkModel, SuggestedRoutePointNetworkModel
