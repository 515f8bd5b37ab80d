/*
 * Builds the home-screen vehicle overview by combining the repository's vehicle snapshot with
 * three active-order flags, one each for ride-hailing, rentals and carsharing. Each time any
 * source emits, it rebuilds a single ordered map from the categories that have no active order and
 * wraps it in a SelectedVehiclesEntity. Identical consecutive results are suppressed before they
 * reach collectors.
 */
package eu.mirivo.ridehailing.core.domain.interactor.overview

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveCarsharingOrderUseCase
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveRentalsOrderUseCase
import eu.mirivo.client.extensions.filterAbsent
import eu.mirivo.ridehailing.core.data.repo.VehiclesRepository
import eu.mirivo.ridehailing.core.domain.interactor.order.ObserveHasActiveRideHailingOrderUseCase
import eu.mirivo.ridehailing.core.domain.model.vehicles.SelectedVehiclesEntity
import eu.mirivo.ridehailing.core.domain.model.vehicles.VehicleOverviewDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asFlow

class GetHomeVehiclesUseCase @Inject constructor(
    private val vehiclesRepository: VehiclesRepository,
    private val observeHasActiveRideHailingOrderUseCase: ObserveHasActiveRideHailingOrderUseCase,
    private val observeHasActiveRentalsOrderUseCase: ObserveHasActiveRentalsOrderUseCase,
    private val observeHasActiveCarsharingOrderUseCase: ObserveHasActiveCarsharingOrderUseCase,
) : FlowUseCase<SelectedVehiclesEntity> {

    override fun execute(): Flow<SelectedVehiclesEntity> {
        // combine emits nothing until all four sources have emitted at least once, and afterwards
        // it recomputes on every emission from any of them.
        return combine(
            vehiclesRepository.observe().filterAbsent().asFlow(),
            observeHasActiveRideHailingOrderUseCase.execute().asFlow(),
            observeHasActiveRentalsOrderUseCase.execute(),
            observeHasActiveCarsharingOrderUseCase.execute(),
        ) { result, hasRideHailingOrder, hasRentalsOrder, hasCarsharingOrder ->
            val filteredVehicleMap: LinkedHashMap<String, VehicleOverviewDetails> = linkedMapOf()

            if (!hasRideHailingOrder) {
                // The prefix keeps keys from different categories distinct, so key "5" becomes
                // "ride_hailing_5" and cannot overwrite a rentals "5" in the merged map.
                filteredVehicleMap.putAll(result.vehicles.initialDisplayCategories.rideHailingVehicles.mapKeys { (key, _) -> "ride_hailing_$key" })
            }
            if (!hasRentalsOrder) {
                filteredVehicleMap.putAll(result.vehicles.initialDisplayCategories.rentalVehicles.mapKeys { (key, _) -> "rentals_$key" })
            }
            if (!hasCarsharingOrder) {
                filteredVehicleMap.putAll(result.vehicles.initialDisplayCategories.carsharingVehicles.mapKeys { (key, _) -> "carsharing_$key" })
            }

            SelectedVehiclesEntity(
                nextUpdateTimeInSec = if (filteredVehicleMap.isEmpty()) {
                    0
                } else {
                    result.pollIntervalSec
                },
                vehiclesByCategoryId = filteredVehicleMap,
                overviewInvalidationKey = result.overviewInvalidationKey,
            )
        }.distinctUntilChanged()
    }
}
