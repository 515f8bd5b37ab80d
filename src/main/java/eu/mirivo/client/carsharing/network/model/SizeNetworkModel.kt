/*
 * Holds a width and height sent in points under *_pt keys and kept as dp-named floats.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.SerializedName

data class SizeNetworkModel(
    @SerializedName("width_pt")
    val widthDp: Float,
    @SerializedName("height_pt")
    val heightDp: Float,
)
