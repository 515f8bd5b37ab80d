/*
 * Holds the result of one vehicle poll as immutable data: active orders, a poll interval in
 * seconds, vehicles grouped into three categories, optional drawer menu indicators and three
 * invalidation key states. The nested types carry no behaviour of their own.
 */
package eu.mirivo.ridehailing.core.domain.model.vehicles

import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.ridehailing.core.domain.model.ActiveOrdersEntity
import eu.mirivo.ridehailing.core.domain.model.TripsBadge

data class VehiclesPollingResult(
    val activeOrders: ActiveOrdersEntity,
    val pollIntervalSec: Long,
    val vehicles: Vehicles,
    val drawerMenuIndicators: Indicators?,
    val overviewInvalidationKey: InvalidationKeyState,
    val indicatorsInvalidationKey: InvalidationKeyState,
    val homeContentInvalidationKey: InvalidationKeyState,
) {

    /**
     * The counters are Strings rather than numbers, and every field is nullable, so each one can
     * be absent on its own.
     */
    data class Indicators(
        val rideHistoryCounter: String?,
        val burgerButtonCounter: String?,
        val tripsBadge: TripsBadge?,
    )

    data class Vehicle(
        val bearing: Double,
        val icon: ImageDataModel.Drawable,
        val id: String,
        val lat: Double,
        val lng: Double,
        val type: VehicleType,
    )

    /**
     * Each category is a two-level map keyed by Strings at both levels. A separate initial display
     * set sits beside the full maps.
     */
    data class Vehicles(
        val initialDisplayCategories: InitialDisplayVehicles,
        val rentalVehicles: Map<String, Map<String, Vehicle>>,
        val rideHailingVehicles: Map<String, Map<String, Vehicle>>,
        val carsharingVehicles: Map<String, Map<String, Vehicle>>,
    )

    /**
     * Every map defaults to empty, so a category left out at construction holds no vehicles.
     */
    data class InitialDisplayVehicles(
        val rentalVehicles: Map<String, Map<String, Vehicle>> = emptyMap(),
        val rideHailingVehicles: Map<String, Map<String, Vehicle>> = emptyMap(),
        val carsharingVehicles: Map<String, Map<String, Vehicle>> = emptyMap(),
    )

    enum class VehicleType {
        RIDE_HAILING,
        MICROMOBILITY,
        CARSHARING,
    }
}
