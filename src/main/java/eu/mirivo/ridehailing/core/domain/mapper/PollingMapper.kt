/*
 * Merges a polling result into an existing order. mapNewOrder refreshes only driver position, both
 * ETAs and route. mapCachedOrder also recomputes state against the order stored in the repository,
 * and updates markers, presentation, seconds till arrival and walking path. ETAs and bearing fall
 * back to the order's earlier values when polling lacks them.
 */
package eu.mirivo.ridehailing.core.domain.mapper

import ee.peldevel.client.core.data.network.mappers.order.OrderEtaSecondsToMinutesMapper
import ee.peldevel.client.core.entities.order.PollingResult
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.data.network.mapper.OrderResponseStateMapper
import eu.mirivo.ridehailing.core.data.network.mapper.order.OrderPresentationMapper
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.DriverDetails
import eu.mirivo.ridehailing.core.domain.model.Order
import eu.mirivo.ridehailing.core.domain.model.VehiclePosition
import eu.mirivo.ridehailing.core.domain.model.order.TypedOrderPresentation
import javax.inject.Inject

/**
 * Maps polling response to the specified order.
 */
class PollingMapper @Inject constructor(
    private val orderResponseStateMapper: OrderResponseStateMapper,
    private val etaSecondsMapper: OrderEtaSecondsToMinutesMapper,
    private val orderPresentationMapper: OrderPresentationMapper,
    private val orderRepository: OrderRepository,
) {

    /**
     * State and presentation are left as they are, and walkingPath is kept from the order, unlike
     * mapCachedOrder, which takes it from polling.
     */
    fun mapNewOrder(order: Order, pollingResult: PollingResult): Order {
        return order.copy(
            driverDetails = createUpdatedVehicleDetails(order, pollingResult),
            pickupETAInMinutes = calculatePickupETAInMinutes(pollingResult, order),
            arriveToDestinationETAInMinutes = calculateArriveToDestinationETAInMinutes(pollingResult, order),
            route = pollingResult.route,
            walkingPath = order.walkingPath
        )
    }

    fun mapCachedOrder(order: Order, pollingResult: PollingResult): Order {
        return createUpdatedInfo(order, pollingResult)
    }

    private fun createUpdatedInfo(order: Order, pollingResult: PollingResult): Order {
        // The previous state comes from the order held in OrderRepository, not from the passed
        // order, and is null when the repository has none.
        val state = orderResponseStateMapper.mapPollingState(
            pollingResult,
            orderRepository.getOrder().orNull()?.state,
            order.isDriverShoppingEnabled
        )
        val driverDetails = createUpdatedVehicleDetails(order, pollingResult)
        return order.copy(
            state = state,
            driverDetails = driverDetails,
            pickupETAInMinutes = calculatePickupETAInMinutes(pollingResult, order),
            arriveToDestinationETAInMinutes = calculateArriveToDestinationETAInMinutes(pollingResult, order),
            secondsTillArriveToClient = pollingResult.secondsTillArriveToClient,
            mapMarkers = pollingResult.mapMarkers,
            presentation = getPollingPresentation(pollingResult, order.presentation),
            route = pollingResult.route,
            priceBiddingOfferList = order.priceBiddingOfferList,
            walkingPath = pollingResult.walkingPath
        )
    }

    /**
     * When polling sends no presentation the current one is kept; otherwise the mapper receives
     * both the new data and the current presentation.
     */
    private fun getPollingPresentation(
        pollingResult: PollingResult,
        order: TypedOrderPresentation?
    ) = pollingResult.orderPresentation
        ?.let { orderPresentationMapper.map(it, order) }
        ?: order

    /**
     * A null driverDetails stays null, and a null vehicleDetails stays null after the copy.
     */
    private fun createUpdatedVehicleDetails(order: Order, pollingResult: PollingResult): DriverDetails? =
        order.driverDetails?.let {
            val location = pollingResult.driverLocation
            val lat = location?.lat
            val lng = location?.lng

            // A coordinate of exactly 0.0 counts as missing, so lat 59.4 with lng 0.0 clears the
            // position to null.
            val driverLocation = if (lat == null || lng == null || lat == 0.0 || lng == 0.0) {
                null
            } else {
                // Bearing is taken from polling first, then from the previous vehicle position,
                // then 0f.
                VehiclePosition(
                    LatLngModel.Common(lat, lng),
                    location?.bearing?.toFloat() ?: it.vehicleDetails?.position?.bearing ?: 0f
                )
            }

            it.copy(vehicleDetails = it.vehicleDetails?.copy(position = driverLocation))
        }

    private fun calculatePickupETAInMinutes(pollingResult: PollingResult, order: Order): Int? {
        val eta = getEtaInMinutes(pollingResult.secondsTillArriveToClient)
        return eta ?: order.pickupETAInMinutes
    }

    private fun calculateArriveToDestinationETAInMinutes(pollingResult: PollingResult, order: Order): Int? {
        val eta = getEtaInMinutes(pollingResult.secondsTillArriveToDestination)
        return eta ?: order.arriveToDestinationETAInMinutes
    }

    /**
     * Zero or negative seconds count as missing, so 0 yields null and the callers keep the order's
     * previous ETA.
     */
    private fun getEtaInMinutes(seconds: Int?): Int? = seconds?.takeIf { it > 0 }?.let(etaSecondsMapper::map)
}
