/*
 * Turns the repository's nullable order flow into an RxJava Observable that reports whether an
 * order is active.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import io.reactivex.Observable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

/**
 * Interactor to observe if user has an active ride hailing order.
 */
class ObserveHasActiveRideHailingOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) : ObservableUseCase<Boolean> {
    /**
     * A null order or null state counts as inactive, and distinctUntilChanged drops repeats: for
     * the states active, active, then no order, the stream emits true then false.
     */
    override fun execute(): Observable<Boolean> =
        orderRepository
            .orderOrNullFlow()
            .map { it?.state?.isActive ?: false }
            .distinctUntilChanged()
            .asObservable()
}
