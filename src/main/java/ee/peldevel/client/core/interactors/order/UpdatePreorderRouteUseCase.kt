/*
 * Replaces the pickup and destinations of the stored preorder params in one synchronous repository
 * update. All other preorder fields stay as they were.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.Destinations
import javax.inject.Inject

class UpdatePreorderRouteUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : SynchronousUseCaseWithArgs<UpdatePreorderRouteUseCase.Args, Unit> {

    class Args(
        val pickup: PickupLocation,
        val destinations: Destinations
    )

    override fun execute(args: Args) {
        /**
         * The lambda receives the current params and returns a copy with only these two fields
         * replaced.
         */
        preOrderTransactionRepository.updatePreorderParams {
            it.copy(
                pickupLocation = args.pickup,
                destinations = args.destinations
            )
        }
    }
}
