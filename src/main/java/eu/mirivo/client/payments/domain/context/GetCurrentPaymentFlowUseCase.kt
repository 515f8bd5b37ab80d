/*
 * Returns the payment flow context in force at call time: the latest pushed temporary context, or
 * else the base one. It does not observe later changes.
 */
package eu.mirivo.client.payments.domain.context

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import javax.inject.Inject

class GetCurrentPaymentFlowUseCase @Inject constructor(
    private val paymentFlowContextRepository: PaymentFlowContextRepository,
) : SuspendingUseCase<PaymentFlowContext> {

    override suspend fun execute(): PaymentFlowContext {
        return paymentFlowContextRepository.getCurrentPaymentFlowContext()
    }
}
