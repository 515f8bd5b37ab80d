/*
 * Gson maps one active-order polling reply onto these classes: order handle and version, the raw
 * state string, driver position and bearing, arrival estimates and retry time, plus optional UI,
 * route, map markers and walking path. The nested classes hold the markers and the walking path
 * with its tooltip. PollingTime.kt reads orderState from this class to choose the delay before the
 * next poll.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

/**
 * Only the two arrival estimates and retryTime are var, so they can be changed after parsing;
 * every other field is fixed once built.
 */
data class PollingResponse(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("order_version")
    val orderVersion: Int,
    @SerializedName("state")
    val orderState: String?,
    @SerializedName("lat")
    val driverLat: Double,
    @SerializedName("lng")
    val driverLng: Double,
    @SerializedName("bearing")
    val driverBearing: Double?,
    @SerializedName("seconds_till_arrive_to_client")
    var secondsTillArriveToClient: Int?,
    @SerializedName("seconds_till_arrive_to_destination")
    var secondsTillArriveToDestination: Int?,
    @SerializedName("retry_time")
    var retryTime: Int?,
    @SerializedName("active_order_ui")
    val presentation: PollingActiveOrderUiNetworkModel?,
    @SerializedName("route")
    val route: List<RouteSegmentNetworkModel>?,
    @SerializedName("map_markers")
    val mapMarkersList: List<MapMarkerInfo>?,
    @SerializedName("walking_path")
    val walkingPath: WalkingPath?

) {

    /**
     * Each marker pairs an icon URL with a latitude and longitude.
     */
    data class MapMarkerInfo(
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double
    )

    /**
     * Polyline and arc are kept as the raw strings from the reply, and either may be null.
     */
    data class WalkingPath(
        @SerializedName("polyline")
        val polyline: String?,
        @SerializedName("arc")
        val arc: String?,
        @SerializedName("tooltip")
        val tooltip: Tooltip?,
    ) {
        /**
         * Orientation stays as a raw string.
         */
        data class Tooltip(
            @SerializedName("text")
            val text: String,
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("location")
            val location: Location,
            @SerializedName("orientation")
            val orientation: String,
        ){
            /**
             * Maps "lat" and "lng" to longer property names.
             */
            data class Location(
                @SerializedName("lat")
                val latitude: Double,
                @SerializedName("lng")
                val longitude: Double
            )
        }
    }
}
