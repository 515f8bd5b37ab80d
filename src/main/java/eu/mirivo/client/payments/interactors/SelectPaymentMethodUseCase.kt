/*
 * Asks the payment repository to make one payment method the selected one, returning an Rx
 * Completable that completes or fails with the repository's call.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.client.payments.PaymentInformationRepository
import io.reactivex.Completable
import javax.inject.Inject

class SelectPaymentMethodUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository
) : CompletableUseCaseWithArgs<SelectPaymentMethodUseCase.Args> {

    override fun execute(args: Args): Completable =
        paymentInformationRepository.selectPaymentMethod(
            args.paymentId,
            args.changeMethodAndKeepProfile
        )

    /**
     * changeMethodAndKeepProfile defaults to false and goes unchanged to the repository as its
     * second argument.
     */
    class Args(
        val paymentId: String,
        val changeMethodAndKeepProfile: Boolean = false
    )
}
