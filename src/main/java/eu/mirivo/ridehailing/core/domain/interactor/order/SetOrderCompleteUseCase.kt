/*
 * Marks the current order as completed by setting the repository's order state to Completed; the
 * update runs only when the returned Completable is subscribed, because it is wrapped in
 * fromAction.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.CompletableUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.OrderState
import io.reactivex.Completable
import javax.inject.Inject

class SetOrderCompleteUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) : CompletableUseCase {
    override fun execute(): Completable {
        return Completable.fromAction { orderRepository.updateOrderState(OrderState.Completed) }
    }
}
