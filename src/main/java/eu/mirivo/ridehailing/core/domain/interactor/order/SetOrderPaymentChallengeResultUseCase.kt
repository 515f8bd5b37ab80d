/*
 * Passes a payment challenge result straight to the order repository on the caller's thread and
 * returns Unit, with no mapping, validation or checks in between.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.order.PaymentChallengeResult
import javax.inject.Inject

class SetOrderPaymentChallengeResultUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) : SynchronousUseCaseWithArgs<PaymentChallengeResult, Unit> {
    override fun execute(args: PaymentChallengeResult) = orderRepository.setPaymentChallengeResult(args)
}
