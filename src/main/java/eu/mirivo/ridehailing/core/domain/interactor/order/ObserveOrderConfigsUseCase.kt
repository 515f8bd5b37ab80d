/*
 * Exposes the current order's configs as a flow, emitting null while there is no order and
 * skipping consecutive repeats.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.OrderConfigs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class ObserveOrderConfigsUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : FlowUseCase<OrderConfigs?> {

    /**
     * A null order maps to null configs, and distinctUntilChanged compares with equals, so
     * switching to another order whose configs are equal emits nothing.
     */
    override fun execute(): Flow<OrderConfigs?> = orderRepository.orderOrNullFlow()
        .map { it?.orderConfigs }
        .distinctUntilChanged()
}
