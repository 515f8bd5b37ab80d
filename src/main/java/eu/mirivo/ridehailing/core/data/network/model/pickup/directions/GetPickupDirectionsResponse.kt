/*
 * Describes the JSON body of a pickup directions response, which Gson maps onto these nested data
 * classes by their SerializedName keys. Only the bottom sheet content is non-null at the top
 * level. The route, map pin and settings blocks are nullable. The route places its start point and
 * optional tooltip through a shared lat/lng model.
 */
package eu.mirivo.ridehailing.core.data.network.model.pickup.directions

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.ridehailing.core.data.network.model.preorder.PrimaryButtonResponse

data class GetPickupDirectionsResponse(
    @SerializedName("bottom_sheet_content")
    val bottomSheetContent: PickupDirectionsContent,
    @SerializedName("route")
    val route: PickupDirectionsRoute?,
    @SerializedName("map_pin")
    val preOrderPickupPinContent: PinContent?,
    @SerializedName("settings")
    val settings: Settings?,
) {

    /**
     * Title and list items are required. The subtitle property is read from the key subtitle_html,
     * so its name differs from the JSON key.
     */
    data class PickupDirectionsContent(
        @SerializedName("title")
        val title: String,
        @SerializedName("list_items")
        val listItems: List<PickupDirectionsListItem>,
        @SerializedName("disclaimer")
        val disclaimer: String?,
        @SerializedName("subtitle_html")
        val subtitle: String?,
        @SerializedName("action_button")
        val actionButton: PrimaryButtonResponse?,
    ) {

        /**
         * An item's icon can come as a URL string, as an image asset, or neither, since both are
         * nullable.
         */
        data class PickupDirectionsListItem(
            @SerializedName("text")
            val text: String,
            @SerializedName("leading_icon")
            val leadingIconUrl: String?,
            @SerializedName("asset")
            val asset: ImageDataResponse?,
        )

    }

    /**
     * The path is kept as the raw string from the JSON and is not parsed here.
     */
    data class PickupDirectionsRoute(
        @SerializedName("path")
        val path: String,
        @SerializedName("start_point")
        val startPoint: StartPointData,
        @SerializedName("path_tooltip")
        val routeToolTip: RouteToolTipData?,
    ) {

        data class LocationNetworkModel(
            @SerializedName("lat")
            val lat: Double,
            @SerializedName("lng")
            val lng: Double,
        )

        /**
         * Orientation is a free-form string, not an enum.
         */
        data class RouteToolTipData(
            @SerializedName("location")
            val location: LocationNetworkModel,
            @SerializedName("orientation")
            val orientation: String,
            @SerializedName("icon")
            val iconUrl: String,
            @SerializedName("text")
            val toolTipText: String?,
        )

        data class StartPointData(
            @SerializedName("location")
            val location: LocationNetworkModel,
            @SerializedName("icon")
            val iconUrl: String,
            @SerializedName("tooltip_text")
            val toolTipText: String?,
        )

    }

    /**
     * Unlike the bottom sheet subtitle, both pin fields are non-null.
     */
    data class PinContent(
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String,
    )

    /**
     * The key gives the interval in milliseconds, so 5000 means five seconds. It is null when
     * omitted.
     */
    data class Settings(
        @SerializedName("polling_interval_ms")
        val pollingInterval: Long?
    )
}
