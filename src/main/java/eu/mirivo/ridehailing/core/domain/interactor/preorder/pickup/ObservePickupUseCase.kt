/*
 * Derives the pickup location to use by combining the preorder params, the current order and the
 * preorder-or-scheduling flag. Coroutine flows are bridged into Rx observables first.
 * combineLatest waits until all three sources have emitted once, then recomputes the pickup
 * whenever any of them changes, and distinctUntilChanged drops repeated equal results.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import ee.peldevel.client.core.interactors.order.IsInPreOrderOrScheduleRideUseCase
import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.rx.asOptionalObservable
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

class ObservePickupUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
    private val orderRepository: OrderRepository,
    private val isInPreOrderOrScheduleRideUseCase: IsInPreOrderOrScheduleRideUseCase,
) : ObservableUseCase<PickupLocation> {

    override fun execute(): Observable<PickupLocation> {
        return Observables
            .combineLatest(
                preOrderTransactionRepository.observePreorderParams().asObservable(),
                orderRepository.orderOrNullFlow().asOptionalObservable(),
                isInPreOrderOrScheduleRideUseCase.execute().asObservable(),
            ) { params, orderOptional, isInPreOrder ->
                // The active order's pickup wins unless the user is in preorder or scheduling a ride
                val order = if (isInPreOrder.not() && orderOptional.isPresent) orderOptional.get() else null
                // When an order is used, its pickup is wrapped as an existing, confirmed API
                // pickup. Otherwise the params' pickup location is returned. For example, either
                // no order or isInPreOrder being true falls back to params.
                order?.let {
                    ExistingPickupLocation(
                        latLngModel = it.pickup,
                        interactionMethod = InteractionMethod.API,
                        isConfirmed = true,
                    )
                } ?: params.pickupLocation
            }
            .distinctUntilChanged()
    }
}
