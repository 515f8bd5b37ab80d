/*
 * Streams the vehicles to show for the selected category of the loaded transaction. It pairs the
 * latest vehicle polling result with the latest selected category and builds an entity keyed by
 * that category's id. Consecutive equal entities are dropped.
 */
package ee.peldevel.client.core.interactors.categories

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.extensions.filterAbsent
import eu.mirivo.client.extensions.mapNotNull
import eu.mirivo.ridehailing.core.data.repo.VehiclesRepository
import eu.mirivo.ridehailing.core.domain.interactor.preorder.GetLoadedTransactionUseCase
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategory
import eu.mirivo.ridehailing.core.domain.model.vehicles.SelectedVehiclesEntity
import eu.mirivo.ridehailing.core.domain.model.vehicles.VehiclesPollingResult
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

/**
 * Filters out null selected categories of the loaded transaction
 * and returns vehicles for that category
 */
class GetCategorySelectionVehiclesUseCase @Inject constructor(
    private val vehiclesRepository: VehiclesRepository,
    private val getLoadedTransactionUseCase: GetLoadedTransactionUseCase,
) : ObservableUseCase<SelectedVehiclesEntity> {

    /**
     * Nothing is emitted until a present polling result and a transaction with a non-null selected
     * category have each arrived, because combineLatest needs a value from both. For example, a
     * poll interval of 5 with category "c1" yields pollInterval 5 and a map with the single key
     * "c1".
     */
    override fun execute(): Observable<SelectedVehiclesEntity> = Observables.combineLatest(
        vehiclesRepository.observe().filterAbsent(),
        getLoadedTransactionUseCase.execute()
            .asObservable()
            .mapNotNull { it.selectedCategory },
    )
        .map { (vehiclesPollingResult, category) ->
            SelectedVehiclesEntity(
                nextUpdateTimeInSec = vehiclesPollingResult.pollIntervalSec,
                vehiclesByCategoryId = mapOf(category.id to getVehicles(vehiclesPollingResult, category)),
            )
        }
        .distinctUntilChanged()

    /**
     * Looks up the category's id in the ride-hailing vehicles. If the category is unavailable or
     * has no entry, the result is an empty map rather than null.
     */
    private fun getVehicles(
        vehiclesPollingResult: VehiclesPollingResult,
        selectedCategory: RideOptionsCategory,
    ): Map<String, VehiclesPollingResult.Vehicle> =
        vehiclesPollingResult.vehicles.rideHailingVehicles[selectedCategory.id]
            .takeIf { selectedCategory.isAvailable }
            .orEmpty()
}
