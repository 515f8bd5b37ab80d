/*
 * Gson model of a marker anchor: fractions of the marker image's width and height.
 */
package eu.mirivo.client.carsharing.network.model.map

import com.google.gson.annotations.SerializedName

data class MarkerAnchorNetworkModel(
    @SerializedName("x")
    val x: Float,
    @SerializedName("y")
    val y: Float,
)
