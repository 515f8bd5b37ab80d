/*
 * Groups active orders into three lists, one per service, each defaulting to empty so a service
 * without orders needs no null handling. Every order exposes invalidationKey through BaseOrder. An
 * order may hold a nullable vehicle icon whose location and iconUrl come from BaseVehicleIcon,
 * with extras per service such as bearing or charge.
 */
package eu.mirivo.ridehailing.core.domain.model

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.domain.model.carsharing.CarsharingOrderType

data class ActiveOrdersEntity(
    val rideHailing: List<RideHailingOrder> = emptyList(),
    val rentals: List<RentalsOrder> = emptyList(),
    val carsharing: List<CarsharingOrder> = emptyList(),
) {
    /**
     * Subclasses override invalidationKey and pass the same value up, so the key reads the same
     * through BaseOrder or the concrete type.
     */
    open class BaseOrder(
        open val invalidationKey: String
    )

    data class RideHailingOrder(
        override val invalidationKey: String,
        val orderHandle: OrderHandle,
        val serverUrl: String,
        val vehicleIcon: RideHailingVehicleIcon?,
    ) : BaseOrder(
        invalidationKey = invalidationKey
    )

    data class RentalsOrder(
        override val invalidationKey: String,
        val orderId: String,
        val vehicleIcon: RentalsVehicleIcon?,
    ) : BaseOrder(
        invalidationKey = invalidationKey
    )

    data class CarsharingOrder(
        override val invalidationKey: String,
        val orderId: String,
        val orderType: CarsharingOrderType,
        val vehicleIcon: CarsharingVehicleIcon?,
    ) : BaseOrder(
        invalidationKey = invalidationKey
    )

    open class BaseVehicleIcon(
        open val location: LatLngModel,
        open val iconUrl: String
    )

    /**
     * As a data class, its instances compare by value, so RideHailingOrder equality does not
     * depend on sharing the same icon instance.
     */
    data class RideHailingVehicleIcon(
        override val location: LatLngModel,
        override val iconUrl: String,
        val bearing: Double
    ) : BaseVehicleIcon(
        location = location,
        iconUrl = iconUrl
    )

    data class RentalsVehicleIcon(
        override val location: LatLngModel,
        override val iconUrl: String,
        val charge: Double,
    ) : BaseVehicleIcon(
        location = location,
        iconUrl = iconUrl
    )

    data class CarsharingVehicleIcon(
        override val location: LatLngModel,
        override val iconUrl: String
    ) : BaseVehicleIcon(
        location = location,
        iconUrl = iconUrl
    )

}
