/*
 * Gson model of a route-change conflict error body, holding a title, subtitle, destination stops
 * and their hash.
 */
package eu.mirivo.ridehailing.core.data.network.error

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.activeorder.DestinationNetworkModel

data class ChangeRouteConflictErrorNetworkModel(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("destination_stops") val destinations: List<DestinationNetworkModel>,
    @SerializedName("destinations_hash") val destinationsHash: String,
)
