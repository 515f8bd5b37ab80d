/*
 * Asks the repository to refresh payment information from a suspending call that takes no
 * arguments and returns nothing.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.payments.PaymentInformationRepository
import javax.inject.Inject

class SyncPaymentInformationUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository,
) : SuspendingUseCase<Unit> {

    override suspend fun execute() {
        paymentInformationRepository.refresh()
    }
}
