/*
 * Gives a one-off snapshot of payment information for callers that suspend instead of observing
 * the repository.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Use case that returns latest available payment information @see [PaymentInformationV2]
 */
internal class GetPaymentInfoUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository,
) : SuspendingUseCase<PaymentInformationV2> {

    override suspend fun execute(): PaymentInformationV2 {
        // first() suspends until the flow emits once and then stops collecting; it throws
        // NoSuchElementException if the flow completes empty.
        return paymentInformationRepository.getPaymentInfoV2Flow().first()
    }
}
