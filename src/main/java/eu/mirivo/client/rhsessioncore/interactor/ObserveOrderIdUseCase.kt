/*
 * Turns the repository's current-order stream into order-id events. It suspends until the initial
 * order fetch finishes before the first value, skips repeated orders, maps each to HasOrder or
 * Gone, then skips repeated events.
 */
package eu.mirivo.client.rhsessioncore.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.rhsessioncore.OrderIdEvent
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.OrderState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class ObserveOrderIdUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) : FlowUseCase<OrderIdEvent> {

    override fun execute(): Flow<OrderIdEvent> {
        return orderRepository.orderOrNullFlow()
            .onStart { orderRepository.awaitInitialOrderFetch() }
            .distinctUntilChanged()
            .map { order ->
                val orderId = order?.takeIf { it.state.isActive }?.orderHandle?.orderId
                // A null order gives Gone with wasCancelled false.
                orderId?.let { OrderIdEvent.HasOrder(it) }
                    ?: OrderIdEvent.Gone(wasCancelled = order?.state is OrderState.Cancelled)
            }.distinctUntilChanged()
    }
}
