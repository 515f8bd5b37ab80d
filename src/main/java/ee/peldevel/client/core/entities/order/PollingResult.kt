/*
 * Holds one polling response for an order: its version, raw state string, driver position, arrival
 * times, presentation, map markers, route and walking path.
 */
package ee.peldevel.client.core.entities.order

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

import eu.mirivo.ridehailing.core.domain.model.MapMarkerInfo
import eu.mirivo.ridehailing.core.domain.model.order.RouteSegment
import eu.mirivo.ridehailing.core.domain.model.order.TypedOrderPresentation
import eu.mirivo.ridehailing.core.domain.model.order.WalkingPath

 data class PollingResult(
    val orderHandle: OrderHandle,
    val orderVersion: Int,
    val orderState: String?,
    val driverLocation: DriverLocation?,
    val timeToClient: Int?,
    val retryTime: Int?,
    val secondsTillArriveToClient: Int?,
    val secondsTillArriveToDestination: Int?,
    val orderPresentation: TypedOrderPresentation?,
    val mapMarkers: List<MapMarkerInfo>,
    val route: List<RouteSegment>?,
    val timestamp: Long,
    val walkingPath: WalkingPath?
) {

    /**
     * Bearing is nullable, so a location can carry a position without a heading.
     */
    data class DriverLocation(
        val lat: Double,
        val lng: Double,
        val bearing: Double?
    )
}
