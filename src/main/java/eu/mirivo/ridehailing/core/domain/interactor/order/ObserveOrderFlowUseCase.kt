/*
 * Streams the non-null order from the repository and drops consecutive emissions that are equal
 * under equals.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.Order
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ObserveOrderFlowUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : FlowUseCase<Order> {

    /**
     * A change to any field of the order passes through; only an emission fully equal to the
     * previous one is suppressed.
     */
    override fun execute(): Flow<Order> = orderRepository.orderFlow()
        .distinctUntilChanged()
}
