/*
 * Bridges the repository's order Flow to an RxJava Observable and drops consecutive orders that
 * are equal.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.Order
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asObservable

@Deprecated("Use ObserveOrderFlowUseCase instead", ReplaceWith("ObserveOrderFlowUseCase"))
class ObserveOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) : ObservableUseCase<Order> {

    /**
     * Equality here is Order.equals, so a change to any field produces an emission, unlike the
     * state-and-plate comparison in the sibling use case.
     */
    override fun execute(): Observable<Order> =
        orderRepository
            .orderFlow()
            .distinctUntilChanged()
            .asObservable()
}
