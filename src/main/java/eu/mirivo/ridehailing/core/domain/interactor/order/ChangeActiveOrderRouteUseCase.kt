/*
 * Replaces the active order's destinations through OrderRepository.changeRoute, passing the
 * optional confirmation JSON and destinations hash from Args.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import com.google.gson.JsonElement
import dagger.Reusable
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.Destinations
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

@Reusable
class ChangeActiveOrderRouteUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) : SuspendingUseCaseWithArgs<ChangeActiveOrderRouteUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        // NonCancellable lets the route change finish even when the calling coroutine is
        // cancelled.
        withContext(NonCancellable) {
            orderRepository.changeRoute(args.newDestinations, args.confirmationInfo, args.destinationsHash)
        }
    }

    /**
     * confirmationInfo may be null; the destinations hash is forwarded unchanged.
     */
    data class Args(
        val newDestinations: Destinations,
        val confirmationInfo: JsonElement?,
        val destinationsHash: String,
    )
}
