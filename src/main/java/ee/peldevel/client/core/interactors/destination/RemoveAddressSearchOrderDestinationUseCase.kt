/*
 * Removes destinations from the address-search order route, either one at a given index or every
 * one from an index onward. execute hands a transform to the repository's updateRouteModel. The
 * chosen helper logs the request and current count, then returns a copy with rebuilt destinations,
 * or the same model if the index is out of range.
 */
package ee.peldevel.client.core.interactors.destination

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.ridehailing.core.domain.interactor.order.AddressSearchOrderRouteRepository
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.UserRouteModel

import javax.inject.Inject

class RemoveAddressSearchOrderDestinationUseCase @Inject constructor(
    private val repository: AddressSearchOrderRouteRepository,
) : SynchronousUseCaseWithArgs<RemoveAddressSearchOrderDestinationUseCase.Args, Unit> {

    private val logger: Logger = Loggers.RideHailing.activeOrder

    class Args(val remove: Remove)

    /**
     * Single drops exactly one destination, while From truncates the list so only destinations
     * before the start index remain.
     */
    sealed class Remove {
        class Single(val destinationIndex: Int) : Remove()
        class From(val destinationStartIndex: Int) : Remove()
    }

    override fun execute(args: Args) {
        // The lambda's return value becomes the new route model, so an invalid index returns the
        // unchanged model instead of failing.
        repository.updateRouteModel { routeModel ->
            when (val remove = args.remove) {
                is Remove.Single -> {
                    removeSingle(routeModel, remove.destinationIndex)
                }

                is Remove.From -> {
                    removeFrom(routeModel, remove.destinationStartIndex)
                }
            }
        }
    }

    private fun removeSingle(routeModel: UserRouteModel, removeIndex: Int): UserRouteModel {
        logger.i("RemoveDestination by index = $removeIndex, destinations count = ${routeModel.destinations.items.size}")
        val mutableDestinations = routeModel.destinations.items.toMutableList()
        // A negative or too-large index skips removal, for example index 3 with 3 destinations.
        if (removeIndex in mutableDestinations.indices) {
            mutableDestinations.removeAt(removeIndex)
            return routeModel.copy(
                destinations = Destinations.create(mutableDestinations),
            )
        }

        return routeModel
    }

    private fun removeFrom(routeModel: UserRouteModel, removeFromIndex: Int): UserRouteModel {
        logger.i("RemoveDestination from index = $removeFromIndex, destinations count = ${routeModel.destinations.items.size}")
        val mutableDestinations = routeModel.destinations.items.toMutableList()
        if (removeFromIndex in mutableDestinations.indices) {
            // take keeps the items before the index: with A, B, C and index 1 only A remains, and
            // index 0 clears all.
            val destinations = routeModel.destinations.items.take(removeFromIndex)

            return routeModel.copy(
                destinations = Destinations.create(destinations),
            )
        }

        return routeModel
    }
}
