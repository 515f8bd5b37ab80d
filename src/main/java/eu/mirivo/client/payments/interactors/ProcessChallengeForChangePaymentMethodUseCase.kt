/*
 * Hands a challenge status for an order's payment-method change to the active-order repository,
 * which does all the processing; this use case only unpacks its arguments.
 */
package eu.mirivo.client.payments.interactors

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.payments.PaymentActiveOrderRepository
import eu.mirivo.client.payments.domain.model.ChallengeStatus
import javax.inject.Inject

class ProcessChallengeForChangePaymentMethodUseCase @Inject constructor(
    private val paymentActiveOrderRepository: PaymentActiveOrderRepository
) : SuspendingUseCaseWithArgs<ProcessChallengeForChangePaymentMethodUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        paymentActiveOrderRepository.processChallengeForChangePaymentMethod(args.orderHandle, args.status)
    }

    /**
     * Args is a plain class, not a data class, so instances compare by identity and have no
     * generated toString.
     */
    class Args(
        val orderHandle: OrderHandle,
        val status: ChallengeStatus
    )
}
