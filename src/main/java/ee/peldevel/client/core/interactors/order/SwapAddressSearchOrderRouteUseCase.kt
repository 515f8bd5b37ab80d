/*
 * Moves one stop of the address-search route to a new position. Input indices count the pickup as
 * 0 and are shifted to zero-based stop indices. The route is rewritten through the repository with
 * a new Destinations built from the reordered list.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.ridehailing.core.domain.interactor.order.AddressSearchOrderRouteRepository
import eu.mirivo.ridehailing.core.domain.model.Destinations
import javax.inject.Inject

/**
 * Update search order route.
 * Moves a stop location to a new position in the route.
 * index should be bigger than 0 - index == 0 is pickup that can't be swapped
 */
class SwapAddressSearchOrderRouteUseCase @Inject constructor(
    private val repository: AddressSearchOrderRouteRepository,
) : SynchronousUseCaseWithArgs<SwapAddressSearchOrderRouteUseCase.Args, Unit> {
    override fun execute(args: Args) {
        // For example, index 2 and finalIndex 1 give fromIndex 1 and toIndex 0, which moves the
        // second stop to the front.
        val (fromIndex, toIndex) = args.index - 1 to args.finalIndex - 1
        if (fromIndex < 0 || toIndex < 0) throw IllegalArgumentException("Can't swap pickup in active order")
        // Equal indices leave the route as it is and skip the repository update.
        if (fromIndex != toIndex) {
            // After removeAt the list is one shorter, so a toIndex past the new last index appends
            // the stop at the end.
            repository.updateRouteModel { route ->
                val stops = route.destinations.items.toMutableList()
                // Remove the item from the list and store it in a variable
                val movedStop = stops.removeAt(fromIndex)
                // Add the item to the new position in the list
                if (toIndex <= stops.lastIndex)
                    stops.add(toIndex, movedStop)
                else
                    stops.add(movedStop)
                route.copy(
                    destinations = Destinations.create(stops)
                )
            }
        }
    }

    class Args(
        val index: Int,
        val finalIndex: Int,
    )
}
