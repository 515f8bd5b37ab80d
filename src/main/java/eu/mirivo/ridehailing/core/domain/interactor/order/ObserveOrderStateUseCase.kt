/*
 * Emits the current order state, or null while there is no order, and only when that value
 * changes.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.OrderState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

internal class ObserveOrderStateUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : FlowUseCase<OrderState?> {

    /**
     * Filtering runs before mapping and uses the same key. For example, states A, A, no order,
     * then B emit A, null and B.
     */
    override fun execute(): Flow<OrderState?> = orderRepository.orderOrNullFlow()
        .distinctUntilChangedBy { it?.state }
        .map { it?.state }
}
