/*
 * Describes a route whose points arrive as a single string, with a type and an optional label.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.SerializedName

data class CarsharingRouteNetworkModel(
    @SerializedName("points") val points: String,
    @SerializedName("type") val type: String,
    @SerializedName("label") val label: String?,
)
