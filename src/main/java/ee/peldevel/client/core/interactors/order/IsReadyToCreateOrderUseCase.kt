/*
 * Makes sure a category or option is selected, then runs the readiness check. The two steps run in
 * sequence, so the check sees the default selection when nothing was chosen before.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject
import kotlin.Unit

class IsReadyToCreateOrderUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
    private val checkReadyToCreateOrderUseCase: CheckReadyToCreateOrderUseCase
) : SuspendingUseCaseWithArgs<IsReadyToCreateOrderUseCase.Args, Unit> {

    data class Args(
        val skipConfirmationUI: Boolean = false
    )

    override suspend fun execute(args: Args) {
        preOrderTransactionRepository.selectDefaultCategoryOrOptionIfEmpty()
        /**
         * The flag is inverted: skipConfirmationUI = true passes false to the check, and the
         * default false passes true.
         */
        checkReadyToCreateOrderUseCase.execute(
            CheckReadyToCreateOrderUseCase.Args(
                !args.skipConfirmationUI
            )
        )
    }
}
