/*
 * Converts the two network forms of an active-order poll, a PollingResponse and an
 * MqttPollingResponse, into the same domain PollingResult. Both map overloads copy the order
 * identity, state and timing fields as they are. Presentation, map markers, route segments and
 * walking path are handed to the injected mappers. Nullable nested parts reach those mappers only
 * when present, so a missing presentation, route or walking path stays null in the result. The
 * marker list is always passed on.
 */
package eu.mirivo.ridehailing.core.domain.mapper

import ee.peldevel.client.core.data.network.mappers.order.WalkingPathMapper
import ee.peldevel.client.core.entities.order.PollingResult
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.RouteMapper
import eu.mirivo.ridehailing.core.data.network.mapper.order.OrderPresentationMapper
import eu.mirivo.ridehailing.core.data.network.model.activeorder.MqttPollingResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.PollingActiveOrderUiNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.PollingResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.RouteSegmentNetworkModel
import eu.mirivo.ridehailing.core.domain.model.MapMarkerInfo
import eu.mirivo.ridehailing.core.domain.model.order.RouteSegment
import eu.mirivo.ridehailing.core.domain.model.order.TypedOrderPresentation
import javax.inject.Inject

class PollingResponsesMapper @Inject constructor(
    private val mapMarkersNetworkMapper: MapMarkersNetworkMapper,
    private val routeMapper: RouteMapper,
    private val orderPresentationMapper: OrderPresentationMapper,
    private val walkingPathMapper: WalkingPathMapper
) {
    /**
     * Always builds a non-null DriverLocation from the flat driverLat, driverLng and driverBearing
     * fields. On this path timeToClient is always null and timestamp is always 0L.
     */
    fun map(from: PollingResponse): PollingResult = with(from) {
        PollingResult(
            orderHandle = orderHandle,
            orderVersion = orderVersion,
            orderState = orderState,
            driverLocation = PollingResult.DriverLocation(
                lat = driverLat,
                lng = driverLng,
                bearing = driverBearing
            ),
            timeToClient = null,
            retryTime = retryTime,
            secondsTillArriveToClient = secondsTillArriveToClient,
            secondsTillArriveToDestination = secondsTillArriveToDestination,
            orderPresentation = mapToTypedOrderPresentation(presentation),
            mapMarkers = mapToMapMarkerInfo(mapMarkers = mapMarkersList),
            route = route.mapToRouteSegment(),
            timestamp = 0L,
            walkingPath = walkingPath?.let { walkingPathMapper.map(it) }
        )
    }

    /**
     * Unlike the polling overload, the state field feeds orderState, the driver location arrives
     * nested and may be missing, and timeToClient and timestamp are copied from the message.
     */
    fun map(from: MqttPollingResponse): PollingResult = with(from) {
        PollingResult(
            orderHandle = orderHandle,
            orderVersion = orderVersion,
            orderState = state,
            driverLocation = mapDriverLocation(driverLocation),
            timeToClient = timeToClient,
            retryTime = retryTime,
            secondsTillArriveToClient = secondsTillArriveToClient,
            secondsTillArriveToDestination = secondsTillArriveToDestination,
            orderPresentation = mapToTypedOrderPresentation(presentation),
            mapMarkers = mapToMapMarkerInfo(mapMarkers = mapMarkersList),
            route = route.mapToRouteSegment(),
            timestamp = timestamp,
            walkingPath = walkingPath?.let { walkingPathMapper.map(it) }
        )
    }

    /**
     * A message without a driver location gives a null location in the result instead of a
     * DriverLocation.
     */
    private fun mapDriverLocation(from: MqttPollingResponse.DriverLocation?): PollingResult.DriverLocation? =
        from?.let {
            PollingResult.DriverLocation(
                lat = it.lat,
                lng = it.lng,
                bearing = it.bearing
            )
        }

    private fun mapToTypedOrderPresentation(from: PollingActiveOrderUiNetworkModel?): TypedOrderPresentation? =
        from?.let {
            orderPresentationMapper.map(it)
        }

    /**
     * Extension on a nullable list so both overloads can call it on route directly; a null route
     * yields null, while an empty list is still handed to routeMapper.
     */
    private fun List<RouteSegmentNetworkModel>?.mapToRouteSegment(): List<RouteSegment>? =
        this?.let {
            routeMapper.map(it)
        }

    private fun mapToMapMarkerInfo(mapMarkers: List<PollingResponse.MapMarkerInfo>?): List<MapMarkerInfo> =
        mapMarkersNetworkMapper.map(mapMarkers)
}
