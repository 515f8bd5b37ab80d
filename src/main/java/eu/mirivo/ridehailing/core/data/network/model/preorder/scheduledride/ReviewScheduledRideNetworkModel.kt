/*
 * Response for a scheduled-ride review, which Gson fills using the SerializedName keys. It carries
 * route details, an optional banner and pickup-time data, and reuses backend-driven UI image,
 * badge and color models.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder.scheduledride

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.BadgeNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.response.PickupTimeScreenActionBase
import eu.mirivo.ridehailing.core.data.network.model.route.RoutePointsListNetworkModel

/**
 * Only banner is declared nullable. Gson sets fields reflectively, though, so a missing
 * route_details or pickup_time key still leaves that property null.
 */
data class ReviewScheduledRideNetworkModel(
    @SerializedName("route_details")
    val routePointDetails: RoutePointsListNetworkModel,
    @SerializedName("banner")
    val banner: BannerNetworkModel?,
    @SerializedName("pickup_time")
    val pickupTime: PickupTimeNetworkModel,
) {
    /**
     * Has a plain background color and an optional dynamic one.
     */
    data class BannerNetworkModel(
        @SerializedName("icon")
        val boltImage: ImageNodeNetworkModel.Image?,
        @SerializedName("text_html")
        val textHtml: String,
        @SerializedName("background_color")
        val backgroundColor: RGBAColorResponse,
        @SerializedName("background_color_dynamic")
        val backgroundColorDynamic: ColorNetworkModel?,
        @SerializedName("action")
        val action: PickupTimeScreenActionBase?,
    )

    /**
     * Wraps only an optional badge, so an empty pickup_time object is accepted.
     */
    data class PickupTimeNetworkModel(
        @SerializedName("badge")
        val badge: BadgeNodeNetworkModel?,
    )
}
