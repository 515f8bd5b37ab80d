/*
 * Passes the repository's optional, deduplicated payment-information stream through unchanged, so
 * callers depend on this use case rather than on the repository.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.tools.utils.optional.Optional
import io.reactivex.Observable
import javax.inject.Inject

class ObserveDistinctPaymentUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository,
) : ObservableUseCase<Optional<PaymentInformationV2>> {
    override fun execute(): Observable<Optional<PaymentInformationV2>> {
        // Missing payment information reaches subscribers wrapped in Optional, since RxJava 2
        // observables cannot emit null.
        return paymentInformationRepository.observeOptionalDistinctPayment()
    }
}
