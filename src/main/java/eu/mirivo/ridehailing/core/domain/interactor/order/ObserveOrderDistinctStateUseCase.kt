/*
 * Streams the non-null order, but only when its state differs from the state of the previously
 * emitted order.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.Order
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal class ObserveOrderDistinctStateUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : FlowUseCase<Order> {

    /**
     * Updates to other fields are dropped while the state stays equal, so subscribers get the
     * first order of each run of one state and no later changes within it.
     */
    override fun execute(): Flow<Order> = orderRepository.orderFlow()
        .distinctUntilChangedBy { order -> order.state }
}
