/*
 * Sets or clears the tour id in the pre-order params, where a null tourId clears it and copy keeps
 * all other params inside the repository's update.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject

class SetPreOrderTourIdUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SynchronousUseCaseWithArgs<SetPreOrderTourIdUseCase.Args, Unit> {

    data class Args(val tourId: Long?)

    override fun execute(args: Args) {
        preOrderRepository.updatePreorderParams { pp ->
            pp.copy(tourId = args.tourId)
        }
    }
}
