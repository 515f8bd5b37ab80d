/*
 * Replaces the whole pre-order params, and by default carries the currently selected rider over
 * from the stored params into the new ones.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.PreOrderParams
import javax.inject.Inject

class SetPreOrderParamsUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : SuspendingUseCaseWithArgs<SetPreOrderParamsUseCase.Args, Unit> {

    class Args(
        val preOrderParams: PreOrderParams?,
        val shouldPreserveRiderInfo: Boolean = true,
    )

    override suspend fun execute(args: Args) {
        /**
         * A null params argument makes this a no-op and leaves the stored params as they are.
         */
        val newPreorderParams = args.preOrderParams ?: return
        val shouldPreserveRiderInfo = args.shouldPreserveRiderInfo

        preOrderTransactionRepository.setPreorderParams(
            if (shouldPreserveRiderInfo) {
                // The old rider is read before setPreorderParams runs. Passing false for
                // shouldPreserveRiderInfo keeps the new params' rider instead.
                newPreorderParams.copy(selectedRider = preOrderTransactionRepository.preorderParams.selectedRider)
            } else {
                newPreorderParams
            },
        )
    }
}
