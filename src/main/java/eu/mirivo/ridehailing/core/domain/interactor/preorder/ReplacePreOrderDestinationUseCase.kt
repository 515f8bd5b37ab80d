/*
 * Places a destination built from DestinationInfo at a given position in the pre-order list. It
 * overwrites an existing entry there, or grows the list to reach that position. Like the index
 * reset, it runs under NonCancellable inside the repository's update lambda and always writes a
 * new params copy.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.DestinationInfo
import eu.mirivo.ridehailing.core.domain.model.Destinations
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ReplacePreOrderDestinationUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository
) : SuspendingUseCaseWithArgs<ReplacePreOrderDestinationUseCase.Args, Unit> {
    private val logger = Loggers.RideHailing.preOrder

    class Args(
        val destinationInfo: DestinationInfo,
        val index: Int
    )

    override suspend fun execute(args: Args) {
        withContext(NonCancellable) {
            preOrderRepository.updatePreorderParams { currentParams ->
                logger.i("Replace destination by index = ${args.index}, destinationInfo = ${args.destinationInfo}")
                // The destination is built before the index check because both branches use it.
                val destinationToReplace = Destination.createFromInfo(args.destinationInfo)
                val newDestinationsList = currentParams.destinations.items.toMutableList()
                // getOrNull gives null for negative or too-large indexes, so those cases take the
                // append branch.
                if (newDestinationsList.getOrNull(args.index) != null) {
                    newDestinationsList.set(args.index, destinationToReplace)
                } else {
                    // Pad with empty destinations up to the requested index before appending
                    while (newDestinationsList.size < args.index) newDestinationsList.add(Destination.EMPTY)
                    // With 2 items and index 4, EMPTY fills positions 2 and 3 and the new
                    // destination lands at 4. A negative index skips the padding and appends at
                    // the end.
                    newDestinationsList.add(destinationToReplace)
                }

                currentParams.copy(
                    destinations = Destinations.create(newDestinationsList)
                )
            }
        }
    }
}
