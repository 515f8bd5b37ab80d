/*
 * Converts a vehicles-polling network response into the domain VehiclesPollingResult. The public
 * map call fans out to three helpers. responseVehicles resolves each vehicle's icon reference per
 * provider (rent, taxi, carsharing) and builds full and initial-display vehicle maps. activeOrders
 * turns each order list into domain orders with optional icons. indicators hands the trips
 * indicator to the injected TripsBadgeMapper. The mapper holds no mutable state, so calls are
 * independent and need no ordering.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.network.model.ActiveOrdersInVehiclesResponse
import eu.mirivo.ridehailing.core.data.network.model.GetVehiclesResponse
import eu.mirivo.ridehailing.core.data.network.model.carsharing.CarsharingOrderTypeNetworkModel
import eu.mirivo.ridehailing.core.domain.model.ActiveOrdersEntity
import eu.mirivo.ridehailing.core.domain.model.carsharing.CarsharingOrderType
import eu.mirivo.ridehailing.core.domain.model.vehicles.InvalidationKeyState
import eu.mirivo.ridehailing.core.domain.model.vehicles.VehiclesPollingResult
import javax.inject.Inject

class VehiclesPollingResultMapper @Inject constructor(
    private val tripsBadgeMapper: TripsBadgeMapper,
) {

    /**
     * Invalidation keys are always wrapped in InvalidationKeyState.HasValue, even when the
     * response has no invalidationKeys object; each state then carries null rather than another
     * state variant. Indicators stay null when the response has none.
     */
    fun map(response: GetVehiclesResponse): VehiclesPollingResult {
        return VehiclesPollingResult(
            activeOrders = activeOrders(response.activeOrders),
            pollIntervalSec = response.pollIntervalSec,
            vehicles = responseVehicles(response.vehicles),
            drawerMenuIndicators = response.indicators?.let(::indicators),
            overviewInvalidationKey = InvalidationKeyState.HasValue(response.invalidationKeys?.overview),
            indicatorsInvalidationKey = InvalidationKeyState.HasValue(response.invalidationKeys?.menu),
            homeContentInvalidationKey = InvalidationKeyState.HasValue(response.invalidationKeys?.homeContent),
        )
    }

    private fun responseVehicles(vehicles: GetVehiclesResponse.Vehicles): VehiclesPollingResult.Vehicles {
        // Each provider has its own icon table keyed by icon id, turned into
        // ImageDataModel.Drawable from the icon URL; mapVehicles looks vehicles up in only their
        // provider's table, so an id present only in another provider's table counts as missing.
        val rentIcons = vehicles.icons.rent.mapValues { (_, icon) -> ImageDataModel.Drawable(icon.iconUrl) }
        val micromobilityVehicles =
            mapVehicles(vehicles.rent, rentIcons, VehiclesPollingResult.VehicleType.MICROMOBILITY)
        val taxiIcons = vehicles.icons.taxi.mapValues { (_, icon) -> ImageDataModel.Drawable(icon.iconUrl) }
        val rideHailingVehicles =
            mapVehicles(vehicles.taxi, taxiIcons, VehiclesPollingResult.VehicleType.RIDE_HAILING)
        val carsharingIcons = vehicles.icons.carsharing.mapValues { (_, icon) -> ImageDataModel.Drawable(icon.iconUrl) }
        val carsharingVehicles =
            mapVehicles(vehicles.carsharing, carsharingIcons, VehiclesPollingResult.VehicleType.CARSHARING)

        // Initial-display maps are subsets of the full maps. A category survives only if its key
        // is in the matching initialDisplayCategories collection. For example, taxi categories "a"
        // and "b" with initial taxi categories {"b"} keep only "b". Listed categories with no
        // vehicles just don't appear.
        return VehiclesPollingResult.Vehicles(
            initialDisplayCategories = VehiclesPollingResult.InitialDisplayVehicles(
                rentalVehicles = micromobilityVehicles
                    .filterKeys { category -> category in vehicles.initialDisplayCategories.rent },
                rideHailingVehicles = rideHailingVehicles
                    .filterKeys { category -> category in vehicles.initialDisplayCategories.taxi },
                carsharingVehicles = carsharingVehicles
                    .filterKeys { category -> category in vehicles.initialDisplayCategories.carsharing }
            ),
            rentalVehicles = micromobilityVehicles,
            rideHailingVehicles = rideHailingVehicles,
            carsharingVehicles = carsharingVehicles,
        )
    }

    /**
     * Result shape is category key to (vehicle id to vehicle), with every vehicle tagged with the
     * given provider type.
     */
    private fun mapVehicles(
        vehicleCategories: Map<String, List<GetVehiclesResponse.VehicleWithIconRef>>,
        icons: Map<String, ImageDataModel.Drawable>,
        vehicleProvider: VehiclesPollingResult.VehicleType,
    ): Map<String, Map<String, VehiclesPollingResult.Vehicle>> {
        // mapValues keeps every category key, so a category whose vehicles are all dropped yields
        // an empty inner map. associateBy keys by id, and a duplicate id within one category keeps
        // the later vehicle.
        return vehicleCategories.mapValues { (_, vehicles) ->
            vehicles.asSequence()
                .mapNotNull { vehicle ->
                    val icon = icons[vehicle.iconId]
                    // A missing icon is logged as an error but does not abort mapping; the vehicle
                    // is silently dropped because the lambda returns null to mapNotNull.
                    if (icon == null) {
                        Loggers.RideHailing.preOrder.e(IllegalArgumentException("Icon for vehicle can't be absent ${vehicle.iconId}"))
                    }
                    icon?.let {
                        VehiclesPollingResult.Vehicle(
                            bearing = vehicle.bearing,
                            icon = icon,
                            id = vehicle.id,
                            lat = vehicle.lat,
                            lng = vehicle.lng,
                            type = vehicleProvider,
                        )
                    }
                }
                .associateBy(VehiclesPollingResult.Vehicle::id)
        }
    }

    /**
     * Each order list maps one-to-one in its original order; a missing vehicle icon on an order
     * stays null in the domain model.
     */
    private fun activeOrders(activeOrders: ActiveOrdersInVehiclesResponse): ActiveOrdersEntity {
        val rideHailingOrders = activeOrders.taxi.map { it.toDomain() }
        val rentalOrders = activeOrders.rent.map { it.toDomain() }
        val carsharingOrders = activeOrders.carsharing.map { it.toDomain() }
        return ActiveOrdersEntity(
            rideHailing = rideHailingOrders,
            rentals = rentalOrders,
            carsharing = carsharingOrders,
        )
    }

    private fun ActiveOrdersInVehiclesResponse.RideHailingOrder.toDomain(): ActiveOrdersEntity.RideHailingOrder =
        ActiveOrdersEntity.RideHailingOrder(
            invalidationKey = invalidationKey,
            orderHandle = orderHandle,
            serverUrl = serverUrl,
            vehicleIcon = vehicleWithIconLink?.toDomainVehicle()
        )

    private fun ActiveOrdersInVehiclesResponse.RentalOrder.toDomain(): ActiveOrdersEntity.RentalsOrder =
        ActiveOrdersEntity.RentalsOrder(
            invalidationKey = invalidationKey,
            orderId = orderId,
            vehicleIcon = vehicleIcon?.toDomain()
        )

    private fun ActiveOrdersInVehiclesResponse.CarsharingOrder.toDomain(): ActiveOrdersEntity.CarsharingOrder =
        ActiveOrdersEntity.CarsharingOrder(
            invalidationKey = invalidationKey,
            orderId = orderId,
            orderType = flow?.orderType?.toDomain() ?: CarsharingOrderType.REGULAR,
            vehicleIcon = vehicleIcon?.toDomain()
        )

    /**
     * Only the ride-hailing icon carries bearing; lat and lng are combined into a
     * LatLngModel.Common location.
     */
    private fun ActiveOrdersInVehiclesResponse.VehicleWithIconLink.toDomainVehicle(): ActiveOrdersEntity.RideHailingVehicleIcon =
        ActiveOrdersEntity.RideHailingVehicleIcon(
            location = LatLngModel.Common(
                preciseLat = lat,
                preciseLng = lng,
            ),
            iconUrl = iconUrl,
            bearing = bearing,
        )

    /**
     * Rentals icons add the charge value alongside location and URL.
     */
    private fun ActiveOrdersInVehiclesResponse.RentalsVehicleIcon.toDomain(): ActiveOrdersEntity.RentalsVehicleIcon =
        ActiveOrdersEntity.RentalsVehicleIcon(
            location = LatLngModel.Common(
                preciseLat = lat,
                preciseLng = lng,
            ),
            iconUrl = iconUrl,
            charge = charge,
        )

    /**
     * Carsharing icons carry only location and URL.
     */
    private fun ActiveOrdersInVehiclesResponse.CarsharingVehicleIcon.toDomain(): ActiveOrdersEntity.CarsharingVehicleIcon =
        ActiveOrdersEntity.CarsharingVehicleIcon(
            location = LatLngModel.Common(
                preciseLat = lat,
                preciseLng = lng,
            ),
            iconUrl = iconUrl,
        )

    /**
     * Counters are copied unchanged; tripsBadge is null whenever the response has no
     * tripsIndicator, otherwise TripsBadgeMapper builds it.
     */
    private fun indicators(indicators: GetVehiclesResponse.Indicators): VehiclesPollingResult.Indicators {
        return VehiclesPollingResult.Indicators(
            rideHistoryCounter = indicators.rideHistoryCounter,
            burgerButtonCounter = indicators.burgerButtonCounter,
            tripsBadge = indicators.tripsIndicator?.let(tripsBadgeMapper::map),
        )
    }

    /**
     * The receiver is nullable so a missing network type maps to REGULAR as well. The when has no
     * else branch, so adding a network enum value requires a matching branch here before the code
     * compiles.
     */
    private fun CarsharingOrderTypeNetworkModel?.toDomain(): CarsharingOrderType {
        return when (this) {
            null,
            CarsharingOrderTypeNetworkModel.REGULAR -> CarsharingOrderType.REGULAR
            CarsharingOrderTypeNetworkModel.SCHEDULED -> CarsharingOrderType.SCHEDULED
        }
    }
}
