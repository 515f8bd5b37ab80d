/*
 * Passes a tagged one-time payment method selection to the repository and suspends until its Rx
 * result finishes, rethrowing any error. No dispatcher switch happens, so the call runs on the
 * caller's context.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.domain.model.PaymentMethodSelection
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class SelectOneTimePaymentMethodUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository
) : SuspendingUseCaseWithArgs<SelectOneTimePaymentMethodUseCase.Args, Unit> {
    /**
     * Plain class, so Args has no value equality or copy.
     */
    class Args(
        val selectionTag: String,
        val paymentSelection: PaymentMethodSelection
    )

    override suspend fun execute(args: Args) {
        paymentInformationRepository.selectOneTimePaymentMethod(args.selectionTag, args.paymentSelection).await()
    }
}
