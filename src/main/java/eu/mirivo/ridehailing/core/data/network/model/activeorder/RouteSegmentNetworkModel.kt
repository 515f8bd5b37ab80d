/*
 * Describes one drawable segment of a route: an encoded polyline string, a color string, and an
 * optional gradient whose start and end colors may each be absent.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel

class RouteSegmentNetworkModel(
    @SerializedName("polyline")
    val polyline: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("gradient")
    val gradient: Gradient?
) {
    data class Gradient(
        @SerializedName("start_color")
        val startColor: ColorNetworkModel?,
        @SerializedName("end_color")
        val endColor: ColorNetworkModel?
    )
}
