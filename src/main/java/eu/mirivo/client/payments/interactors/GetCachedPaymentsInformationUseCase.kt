/*
 * Streams cached payment information from the repository to subscribers, suppressing repeated
 * identical values.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import io.reactivex.Observable
import javax.inject.Inject

class GetCachedPaymentsInformationUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository
): ObservableUseCase<PaymentInformationV2> {
    override fun execute(): Observable<PaymentInformationV2> {
        // distinctUntilChanged compares each emission with the previous one using equals, so
        // emitting A, A, B yields only A, B.
        return paymentInformationRepository.getPaymentInfoV2()
            .distinctUntilChanged()
    }
}
