/*
 * Inserts empty destination placeholders into the address-search route by rewriting the model
 * inside the repository's update callback. Each DestinationStub case picks the insertion point,
 * and every changed list is rebuilt through Destinations.create.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.ridehailing.core.domain.interactor.order.AddressSearchOrderRouteRepository
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.UserRouteModel
import javax.inject.Inject

class AddAddressSearchOrderEmptyDestinationUseCase @Inject constructor(
    private val addressSearchOrderRouteRepository: AddressSearchOrderRouteRepository,
) : SynchronousUseCaseWithArgs<AddAddressSearchOrderEmptyDestinationUseCase.Args, Unit> {

    override fun execute(args: Args) {
        addressSearchOrderRouteRepository.updateRouteModel { model ->
            addStubs(model, args.stub)
        }
    }

    private fun addStubs(model: UserRouteModel, stub: DestinationStub): UserRouteModel {
        return when (stub) {
            is DestinationStub.Multiple -> {
                // If no destination has content, the list is replaced with exactly
                // destinationsStubCount placeholders. For example, a count of 2 gives [EMPTY,
                // EMPTY]. When there is one filled destination and nothing else, a placeholder is
                // put in front of it, so [A] becomes [EMPTY, A]. In every other case the model is
                // returned unchanged.
                if (model.destinations.nonEmptyItems.isEmpty()) {
                    model.copy(destinations = Destinations.create(List(stub.destinationsStubCount) { Destination.EMPTY }))
                } else if (model.destinations.items.size == 1 && model.destinations.items.first().isNotEmpty) {
                    val list = model.destinations.items.toMutableList()
                    list.add(0, Destination.EMPTY)
                    model.copy(destinations = Destinations.create(list))
                } else {
                    model
                }
            }
            is DestinationStub.First -> {
                val list = model.destinations.items.toMutableList()
                // The placeholder goes before the first unvisited stop. For example, [visited A,
                // B, C] becomes [A, EMPTY, B, C]. If every stop is visited, or the list is empty,
                // it is appended at the end.
                val index = list.indexOfFirst { !it.isVisited }
                if (index >= 0) {
                    list.add(index, Destination.EMPTY)
                } else {
                    list.add(Destination.EMPTY)
                }
                model.copy(destinations = Destinations.create(list))
            }
            is DestinationStub.BeforeLast -> {
                val list = model.destinations.items.toMutableList()
                // This expects at least one destination, because lastIndex is -1 for an empty
                // list. For example, [A, B] becomes [A, EMPTY, B].
                list.add(list.lastIndex, Destination.EMPTY)
                model.copy(destinations = Destinations.create(list))
            }
            is DestinationStub.Last -> {
                val list = model.destinations.items.toMutableList()
                list.add(Destination.EMPTY)
                model.copy(destinations = Destinations.create(list))
            }
        }
    }

    class Args(
        val stub: DestinationStub,
    )
}
