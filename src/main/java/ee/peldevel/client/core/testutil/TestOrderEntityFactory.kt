/*
 * Builds fixed Order and PollingResult instances for tests. Both use an order handle made from the
 * same arguments, and both place their location at MockLocation.HQ, so a polling result matches
 * the order it belongs to. createActiveOrder is createWithState with a driving-to-destination
 * state. Tests that need other states call createWithState directly. Most constructor arguments
 * are passed by position as null, false or empty lists, so any change to the Order, PollingResult
 * or OrderHandle parameter order must be mirrored here.
 */
package ee.peldevel.client.core.testutil

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import ee.peldevel.client.core.entities.order.PollingResult
import eu.mirivo.client.locationcore.data.mock.MockLocation
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.rhsafety.core.domain.model.OrderEmergencyInfo
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.MapMarkerInfo
import eu.mirivo.ridehailing.core.domain.model.Order
import eu.mirivo.ridehailing.core.domain.model.OrderConfigs
import eu.mirivo.ridehailing.core.domain.model.OrderPayment
import eu.mirivo.ridehailing.core.domain.model.OrderState
import eu.mirivo.ridehailing.core.domain.model.order.FoodProvider

object TestOrderEntityFactory {

    /**
     * This constant is public for tests to use; nothing inside this object reads it.
     */
    const val ORDER_URL = "exists"

    /**
     * Shortcut for the common in-progress order, with the has-arrived flag set to false.
     */
    fun createActiveOrder() = createWithState(
        state = OrderState.DrivingToDestination(hasArrived = false)
    )

    /**
     * Only the state differs between calls; every other field is fixed. The result is always a
     * present Optional, never an empty one.
     */
    fun createWithState(state: OrderState): Optional<Order> = Optional.of(
        Order(
            1,
            orderHandle = createOrderHandle(),
            pickup = LatLngModel.Detailed(
                MockLocation.HQ.location.lat,
                MockLocation.HQ.location.lng,
                "1 Example Street",
                "1 Example Street",
                LocationSource.Fake,
                PlaceSource.Unknown,
                null,
                true,
                0f
            ),
            destinations = Destinations.create(),
            null,
            null,
            state = state,
            null,
            null,
            null,
            null,
            null,
            null,
            mapMarkers = emptyList<MapMarkerInfo>(),
            emergencyInfo = OrderEmergencyInfo(null, null),
            orderConfigs = OrderConfigs(
                OrderConfigs.RideInProgressCancellation(),
                false,
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                false,
                true,
                null,
                false
            ),
            orderPayment = OrderPayment(
                subtitleHtml = null,
                paymentMethods = emptyList()
            ),
            null,
            null,
            isDriverShoppingEnabled = false,
            destinationsHash = "",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            emptyList<FoodProvider>(),
            null,
            emptyList(),
            null,
            null,
            null,
            null,
            null
        )
    )

    /**
     * The driver's last location is the same HQ point as the order start, with no bearing. The
     * status string and the remaining positional values are identical on every call.
     */
    fun createPolling() = PollingResult(
        orderHandle = createOrderHandle(),
        1,
        "driving_with_client",
        driverLocation = PollingResult.DriverLocation(
            lat = MockLocation.HQ.latitude,
            lng = MockLocation.HQ.longitude,
            bearing = null
        ),
        null,
        null,
        null,
        null,
        null,
        mapMarkers = emptyList<MapMarkerInfo>(),
        null,
        0L,
        null
    )

    /**
     * Both factories call this, so orders and polling results carry handles built from the same
     * three arguments.
     */
    private fun createOrderHandle() = OrderHandle(
        null,
        null,
        1L,
    )
}
