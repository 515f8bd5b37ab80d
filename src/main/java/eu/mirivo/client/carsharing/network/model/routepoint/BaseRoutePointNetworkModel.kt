/*
 * Common shape of route points: search substitution text plus optional raw JSON meta.
 */
package eu.mirivo.client.carsharing.network.model.routepoint

import com.google.gson.JsonObject

abstract class BaseRoutePointNetworkModel {
    abstract val searchQuerySubstitution: String
    abstract val meta: JsonObject?
}
