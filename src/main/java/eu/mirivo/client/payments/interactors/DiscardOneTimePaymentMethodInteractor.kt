/*
 * Drops a one-time payment method selection by forwarding its selection tag to the payment
 * information repository.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.payments.PaymentInformationRepository
import javax.inject.Inject

class DiscardOneTimePaymentMethodInteractor @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository
) {
    fun execute(selectionTag: String) {
        paymentInformationRepository.discardOneTimePaymentSelection(selectionTag)
    }
}
