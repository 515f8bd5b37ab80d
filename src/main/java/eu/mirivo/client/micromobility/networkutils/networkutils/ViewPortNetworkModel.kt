/*
 * Four map corners sent as the request viewport, each a LatLngModel written under a snake_case key
 * such as top_right.
 */
package eu.mirivo.client.micromobility.networkutils.networkutils

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.locationcore.domain.model.LatLngModel

data class ViewPortNetworkModel(
    @SerializedName("top_right") val topRight: LatLngModel,
    @SerializedName("top_left") val topLeft: LatLngModel,
    @SerializedName("bottom_right") val bottomRight: LatLngModel,
    @SerializedName("bottom_left") val bottomLeft: LatLngModel,
)
