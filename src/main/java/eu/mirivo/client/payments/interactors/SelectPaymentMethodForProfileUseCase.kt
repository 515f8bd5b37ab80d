/*
 * Selects a payment method by delegating to SelectPaymentMethodUseCase and suspending on its Rx
 * result.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class SelectPaymentMethodForProfileUseCase @Inject constructor(
    private val selectPaymentMethodUseCase: SelectPaymentMethodUseCase,
) : SuspendingUseCaseWithArgs<SelectPaymentMethodForProfileUseCase.Args, Unit> {
    class Args(
        val profileId: Long?, val paymentId: String
    )

    override suspend fun execute(args: Args) {
        /**
         * Passes paymentId and a fixed true into SelectPaymentMethodUseCase.Args; await rethrows
         * any failure from that use case.
         */
        selectPaymentMethodUseCase.execute(SelectPaymentMethodUseCase.Args(args.paymentId, true))
            .await()
    }
}
