/*
 * Hands a challenge status for an order's payment to the active-order repository, mirroring the
 * payment-method-change use case but calling the repository's order-payment method.
 */
package eu.mirivo.client.payments.interactors

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.payments.PaymentActiveOrderRepository
import eu.mirivo.client.payments.domain.model.ChallengeStatus
import javax.inject.Inject

class ProcessChallengeForOrderPaymentUseCase @Inject constructor(
    private val paymentActiveOrderRepository: PaymentActiveOrderRepository
) : SuspendingUseCaseWithArgs<ProcessChallengeForOrderPaymentUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        paymentActiveOrderRepository.processChallengeForOrderPayment(args.orderHandle, args.status)
    }

    /**
     * Args has the same shape as the change-payment-method Args but is a separate type, so neither
     * challenge flow can be passed the other's arguments.
     */
    class Args(
        val orderHandle: OrderHandle,
        val status: ChallengeStatus
    )
}
