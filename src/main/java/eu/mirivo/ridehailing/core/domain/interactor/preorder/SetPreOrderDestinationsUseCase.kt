/*
 * Synchronously replaces the destinations in the pre-order params, logging the new list before the
 * repository stores the copy.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.Destinations
import javax.inject.Inject

class SetPreOrderDestinationsUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SynchronousUseCaseWithArgs<SetPreOrderDestinationsUseCase.Args, Unit> {

    private val logger = Loggers.RideHailing.preOrder

    class Args(
        val destinations: Destinations,
    )

    override fun execute(args: Args) =
        preOrderRepository.updatePreorderParams { preorderParams ->
            logger.i("Setup destinations = ${args.destinations.items.toTypedArray().contentToString()}")
            preorderParams.copy(destinations = args.destinations)
        }
}
