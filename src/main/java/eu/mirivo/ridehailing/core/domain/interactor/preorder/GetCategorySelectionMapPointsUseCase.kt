/*
 * Builds a one-shot list of map points for category selection: the current non-empty preorder
 * pickup, followed by every preorder destination in its existing order.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SingleUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePreorderNotEmptyPickupUseCase
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class GetCategorySelectionMapPointsUseCase @Inject constructor(
    private val observePreorderNotEmptyPickupUseCase: ObservePreorderNotEmptyPickupUseCase,
    private val observePreorderDestinationsUseCase: ObservePreorderDestinationsUseCase
) : SingleUseCase<GetCategorySelectionMapPointsUseCase.Result> {

    data class Result(
        /**
         * List of points that should be displayed on map
         * The first item is the pickup location
         * The rest of items are the destinations
         */
        val userLocations: List<LatLngModel>
    )

    override fun execute(): Single<Result> {
        /**
         * combineLatest waits until both sources have emitted once, and firstOrError then takes
         * that first combined value and completes. If either source ends before emitting, the
         * Single fails. For example, pickup A with destinations [B, C] gives [A, B, C].
         */
        return Observables.combineLatest(
            observePreorderNotEmptyPickupUseCase.execute().asObservable().map { it.latLngModel },
            observePreorderDestinationsUseCase.execute(),
        ) { pickup, destinations ->
            Result(listOf(pickup) + destinations.items.map { destination -> destination.latLngModel })
        }
            .firstOrError()
    }
}
