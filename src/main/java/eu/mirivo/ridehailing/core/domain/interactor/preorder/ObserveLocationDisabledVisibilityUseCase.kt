/*
 * Emits whether the home pre-order screen should show its location-disabled notice. It merges
 * three deduplicated streams (location status, an active-order flag and the pre-order screen
 * state) and recomputes on each change. The notice shows only when the Home state asks for it,
 * location is unavailable and no order is active.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.locationcore.domain.interactor.GetLocationServicesStatusUseCase
import eu.mirivo.client.rx.asOptionalObservable
import eu.mirivo.ridehailing.core.domain.ext.isActive
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.PreOrderScreenState

import io.reactivex.Observable

import javax.inject.Inject

class ObserveLocationDisabledVisibilityUseCase @Inject constructor(
    private val getLocationServicesStatusUseCase: GetLocationServicesStatusUseCase,
    private val orderRepository: OrderRepository,
    private val preOrderTransactionRepository: PreOrderRepository,
) : ObservableUseCase<Boolean> {

    override fun execute(): Observable<Boolean> {
        val locationServicesAvailability = getLocationServicesStatusUseCase.execute()
            .distinctUntilChanged()

        // The nullable order flow becomes an optional stream reduced to an active flag, which is
        // deduplicated so that order updates keeping the flag unchanged don't trigger a
        // recomputation.
        val activeOrder = orderRepository.orderOrNullFlow().asOptionalObservable()
            .map { it.isActive() }
            .distinctUntilChanged()

        val preOrderState = preOrderTransactionRepository.observeState()
            .distinctUntilChanged()

        // combineLatest emits nothing until every source has emitted once. After that it
        // re-evaluates on any emission, and equal results are not filtered out.
        return Observable.combineLatest(
            locationServicesAvailability,
            activeOrder,
            preOrderState
        ) { serviceAvailability, isOrderActive, state ->
            val isAvailable = serviceAvailability.locationPermissionGranted &&
                serviceAvailability.locationServicesEnabled
            // Any state other than Home yields false, so the notice stays hidden.
            val showLocationDisabledIfAvailable =
                (state as? PreOrderScreenState.Home)?.showLocationDisabledIfAvailable ?: false

            showLocationDisabledIfAvailable && !isAvailable && !isOrderActive
        }
    }
}
