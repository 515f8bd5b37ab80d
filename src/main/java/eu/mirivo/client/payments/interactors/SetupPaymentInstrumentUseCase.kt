/*
 * Passes a payment id to the repository as the signup payment option, suspending until that call
 * returns and producing no value.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.payments.PaymentInformationRepository
import javax.inject.Inject

class SetupPaymentInstrumentUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository
) : SuspendingUseCaseWithArgs<SetupPaymentInstrumentUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        paymentInformationRepository.setSignupPaymentOption(args.paymentId)
    }

    /**
     * A data class, so two Args with the same paymentId are equal.
     */
    data class Args(val paymentId: String)
}
