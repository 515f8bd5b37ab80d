/*
 * Wraps OrderRepository.cleanImmediately in a Completable, so the order is cleared only on
 * subscription, and again on each new subscription.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.CompletableUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import io.reactivex.Completable
import javax.inject.Inject

class ClearOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : CompletableUseCase {

    override fun execute(): Completable = Completable.fromCallable { orderRepository.cleanImmediately() }
}
