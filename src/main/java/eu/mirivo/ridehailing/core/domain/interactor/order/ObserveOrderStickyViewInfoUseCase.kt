/*
 * Streams the whole order, but only when its bottomSheetStickyViewInfo differs from that of the
 * previous emission.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.Order
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ObserveOrderStickyViewInfoUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : FlowUseCase<Order> {

    /**
     * Only the sticky view info is compared, so an order whose other fields change while that info
     * stays equal is dropped, and those fields can be stale.
     */
    override fun execute(): Flow<Order> = orderRepository.orderFlow().distinctUntilChanged { first, second ->
        first.bottomSheetStickyViewInfo == second.bottomSheetStickyViewInfo
    }
}
