/*
 * Writes the given payment information into the repository's pre-order params, changing only that
 * field on a copy of the current params.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SetPaymentInformationUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SuspendingUseCaseWithArgs<SetPaymentInformationUseCase.Args, Unit> {

    override suspend fun execute(args: Args) =
        withContext(NonCancellable) {
            preOrderRepository.updatePreorderParams { it.copy(paymentInformation = args.paymentInformation) }
        }

    class Args(val paymentInformation: PaymentInformationV2)
}
