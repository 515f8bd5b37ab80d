/*
 * Synchronous use case that tells the payment information repository to clean immediately, taking
 * no arguments and returning nothing.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.payments.PaymentInformationRepository
import javax.inject.Inject

class CleanPaymentInformationRepositoryUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository
): SynchronousUseCase<Unit> {
    override fun execute() {
        // Runs on the caller's thread, so any exception propagates straight to the caller.
        paymentInformationRepository.cleanImmediately()
    }
}
