/*
 * Shortens the pre-order destination list synchronously, either by dropping a single stop or by
 * cutting off everything from a start index onward. execute switches on the sealed Remove variant
 * inside the repository's update lambda. Each helper returns a new params copy, or the current
 * params when the index is out of range.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.PreOrderParams
import javax.inject.Inject

internal class RemovePreorderDestinationUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SynchronousUseCaseWithArgs<RemovePreorderDestinationUseCase.Args, Unit> {
    private val logger = Loggers.RideHailing.preOrder

    class Args(
        val remove: Remove
    )

    /**
     * Single removes one entry and shifts later entries down; From keeps only the entries before
     * the start index.
     */
    sealed class Remove {
        class From(val destinationStartIndex: Int) : Remove()
        class Single(val destinationIndex: Int) : Remove()
    }

    override fun execute(args: Args) {
        preOrderRepository.updatePreorderParams { currentParams ->
            when (val remove = args.remove) {
                is Remove.Single -> removeSingle(currentParams, remove.destinationIndex)
                is Remove.From -> removeFrom(currentParams, remove.destinationStartIndex)
            }
        }
    }

    private fun removeSingle(currentParams: PreOrderParams, removeIndex: Int): PreOrderParams {
        logger.i("RemoveDestination by index = ${removeIndex}, destinations count = ${currentParams.destinations.items.size}")
        // Indexes outside 0 until size, including any index on an empty list, leave the params as
        // they are.
        return if (removeIndex >= 0 && removeIndex < currentParams.destinations.items.size) {
            val currentDestinations = currentParams.destinations.items.toMutableList()
            // removeAt shifts later stops left, so A, B, C with index 1 becomes A, C.
            currentDestinations.removeAt(removeIndex)
            currentParams.copy(
                destinations = Destinations.create(currentDestinations)
            )
        } else {
            currentParams
        }
    }

    private fun removeFrom(currentParams: PreOrderParams, removeFromIndex: Int): PreOrderParams {
        logger.i("RemoveDestination from index = ${removeFromIndex}, destinations count = ${currentParams.destinations.items.size}")
        // The start index must point at an existing entry, so an index equal to size returns
        // currentParams rather than an unchanged copy.
        return if (removeFromIndex >= 0 && removeFromIndex < currentParams.destinations.items.size) {
            val currentDestinations = currentParams.destinations.items
            currentParams.copy(
                destinations = Destinations.create(currentDestinations.take(removeFromIndex))
            )
        } else {
            currentParams
        }
    }
}
