/*
 * Pushes a payment flow context onto the repository stack as a cancellable side effect.
 * cancelSideEffect pops it again using the token that performSideEffect returned.
 */
package eu.mirivo.client.payments.domain.context

import eu.mirivo.client.core.base.usecase.CancellableSideEffectUseCaseWithArgs
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import javax.inject.Inject

class AutomaticPaymentFlowContextUseCase @Inject constructor(
    private val paymentFlowContextRepository: PaymentFlowContextRepository,
) : CancellableSideEffectUseCaseWithArgs<PaymentFlowContext, PaymentContextToken>() {

    override fun performSideEffect(args: PaymentFlowContext): PaymentContextToken {
        return paymentFlowContextRepository.pushContext(args)
    }

    /**
     * Pops only the entry with this token, so contexts pushed later by other callers stay in
     * place.
     */
    override fun cancelSideEffect(sideEffectResult: PaymentContextToken) {
        paymentFlowContextRepository.popContext(sideEffectResult)
    }
}
