/*
 * Records who the pre-order is for by writing the chosen rider and the seen flag into the
 * pre-order params held by PreOrderRepository.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.RiderInfo
import javax.inject.Inject

class SelectRiderUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SuspendingUseCaseWithArgs<SelectRiderUseCase.Args, Unit> {

    data class Args(
        val selectedRider: RiderInfo? = null,
        val hasSeenOrderForSomeoneElse: Boolean = false,
    )

    override suspend fun execute(args: Args) {
        /**
         * Both fields are always overwritten, so default Args sets selectedRider to null and the
         * flag to false; copy keeps every other param.
         */
        preOrderRepository.updatePreorderParams { oldParams ->
            oldParams.copy(
                selectedRider = args.selectedRider,
                hasSeenOrderForSomeoneElse = args.hasSeenOrderForSomeoneElse,
            )
        }
    }
}
