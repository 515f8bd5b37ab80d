/*
 * Clears one pre-order destination slot by writing an empty destination at the given index, so the
 * list keeps its length and later stops keep their positions. The change runs inside the
 * repository's params update lambda, wrapped in NonCancellable so it still finishes if the calling
 * coroutine is cancelled; an out-of-range index leaves the params unchanged.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.Destinations
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class PreorderResetDestinationByIndexUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SuspendingUseCaseWithArgs<PreorderResetDestinationByIndexUseCase.Args, Unit> {
    private val logger = Loggers.RideHailing.preOrder

    override suspend fun execute(args: Args) {
        withContext(NonCancellable) {
            preOrderRepository.updatePreorderParams { currentParams ->
                logger.i("Reset destination by index = ${args.destinationIndex}")
                // The valid range is 0 until size; with 3 destinations, index 3 or -1 returns
                // currentParams untouched.
                if (args.destinationIndex >= 0 && args.destinationIndex < currentParams.destinations.items.size) {
                    val currentDestinations = currentParams.destinations.items.toMutableList()
                    // The entry is replaced rather than removed, so A, B, C reset at index 1
                    // becomes A, EMPTY, C.
                    currentDestinations[args.destinationIndex] = Destination.EMPTY

                    currentParams.copy(
                        destinations = Destinations.create(currentDestinations)
                    )
                } else {
                    currentParams
                }
            }
        }
    }

    class Args(
        val destinationIndex: Int
    )
}
