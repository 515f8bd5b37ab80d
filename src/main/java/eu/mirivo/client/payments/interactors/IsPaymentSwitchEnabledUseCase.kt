/*
 * Answers once whether the user has both a personal and a business payment profile, judged from
 * the first payment-information emission.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.payments.PaymentInformationRepository
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class IsPaymentSwitchEnabledUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository
) : SuspendingUseCase<Boolean> {
    /**
     * firstOrError makes a stream that completes without emitting fail, so await throws instead of
     * returning false.
     */
    override suspend fun execute(): Boolean = paymentInformationRepository.getPaymentInfoV2()
        .firstOrError()
        .map {
            it.personalProfile != null && it.businessProfile != null
        }.await()
}
