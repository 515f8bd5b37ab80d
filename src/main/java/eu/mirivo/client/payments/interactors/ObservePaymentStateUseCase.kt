/*
 * Exposes the payment information delegate's state stream as a Flow use case, with no mapping,
 * filtering or deduplication of its own.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.payments.domain.delegate.PaymentInformationDelegate
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObservePaymentStateUseCase @Inject constructor(
    private val paymentDelegate: PaymentInformationDelegate
) : FlowUseCase<PaymentInformationDelegate.PaymentInformationState> {

    override fun execute(): Flow<PaymentInformationDelegate.PaymentInformationState> {
        // Each call returns the delegate's stream directly.
        return paymentDelegate.observePaymentState()
    }
}
