/*
 * Forwards a payment setup page action, given as a plain string, to the repository for syncing,
 * and returns once that repository call returns.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.payments.PaymentInformationRepository
import javax.inject.Inject

class PaymentSetupPageActionUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository
) : SuspendingUseCaseWithArgs<PaymentSetupPageActionUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        paymentInformationRepository.syncPaymentSetupPageAction(args.action)
    }

    /**
     * Args holds the action string without validating it, so any string is passed through as-is.
     */
    data class Args(
        val action: String
    )
}
