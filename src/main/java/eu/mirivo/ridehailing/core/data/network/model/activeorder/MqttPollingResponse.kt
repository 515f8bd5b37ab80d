/*
 * Holds the JSON payload that Gson maps an active-order update into: the order handle and version,
 * its state string, driver position, arrival estimates, UI presentation, map markers, route and
 * walking path. Besides the handle, only order_version and timestamp are declared non-null, so a
 * payload may carry just part of the order.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

/**
 * As a data class, two responses compare equal field by field, nested lists included.
 */
data class MqttPollingResponse(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("order_version")
    val orderVersion: Int,
    @SerializedName("state")
    val state: String?,
    @SerializedName("driver_location")
    val driverLocation: DriverLocation?,
    @SerializedName("time_to_client")
    val timeToClient: Int?,
    @SerializedName("retry_time")
    val retryTime: Int?,
    @SerializedName("seconds_till_arrive_to_client")
    val secondsTillArriveToClient: Int?,
    @SerializedName("seconds_till_arrive_to_destination")
    val secondsTillArriveToDestination: Int?,
    @SerializedName("active_order_ui")
    val presentation: PollingActiveOrderUiNetworkModel?,
    @SerializedName("map_markers")
    val mapMarkersList: List<PollingResponse.MapMarkerInfo>?,
    @SerializedName("route")
    val route: List<RouteSegmentNetworkModel>?,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("walking_path")
    val walkingPath: PollingResponse.WalkingPath?,
) {
    /**
     * Position comes as latitude and longitude doubles; bearing is optional and may be missing
     * even when a position is given.
     */
    data class DriverLocation(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double,
        @SerializedName("bearing")
        val bearing: Double?
    )
}
