/*
 * Streams the whole order, but only when its waitingTimeDetailsInfo differs from that of the last
 * emitted order.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.Order
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ObserveOrderPaidWaitTimeUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : FlowUseCase<Order> {

    /**
     * The lambda returns true to mark a duplicate, so an order that changed elsewhere but kept
     * equal wait info is dropped, and its other fields can lag behind the repository.
     */
    override fun execute(): Flow<Order> = orderRepository.orderFlow()
        .distinctUntilChanged { first, second -> first.waitingTimeDetailsInfo == second.waitingTimeDetailsInfo }
}
