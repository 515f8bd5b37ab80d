/*
 * Emits whether the client is in the pre-order stage, recomputed from every order emission.
 * distinctUntilChanged drops repeated equal values, so collectors only see transitions.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.OrderState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class IsInPreOrderStateUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : FlowUseCase<Boolean> {

    override fun execute(): Flow<Boolean> {
        // Pre-order means no order, or an order that is neither active nor finished
        return orderRepository.orderOrNullFlow().map {
            // && binds tighter than ||, so a null order yields true before its state is read. A
            // Finished order yields false even though it is not active.
            it == null || !it.state.isActive && it.state != OrderState.Finished
        }.distinctUntilChanged()
    }
}
