/*
 * Sends a new pickup for the active order to OrderRepository.changePickup, using the Destination
 * carried in Args.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import dagger.Reusable
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.Destination
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

@Reusable
class ChangeActiveOrderPickupUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) : SuspendingUseCaseWithArgs<ChangeActiveOrderPickupUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        // NonCancellable keeps the pickup change running to completion even if the caller's
        // coroutine is cancelled midway.
        withContext(NonCancellable) {
            orderRepository.changePickup(args.pickup)
        }
    }

    data class Args(
        val pickup: Destination,
    )
}
