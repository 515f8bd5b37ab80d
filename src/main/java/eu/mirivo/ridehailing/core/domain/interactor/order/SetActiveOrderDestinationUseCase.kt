/*
 * Replaces or appends one destination of an active order's route, either only in the locally held
 * route model or by submitting the whole new list to the route-change use case. execute branches
 * on isFinalConfirmation: a non-final call rewrites the repository's route model in place, while a
 * final one reads that model and sends the recomputed destinations together with its destination
 * hash and the optional confirmation payload. Both paths share getNewDestinations, so the index
 * rules are the same either way.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import com.google.gson.JsonElement
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.DestinationInfo
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.Order
import javax.inject.Inject

/**
 * Use case responsible to change destinations on an active order.
 */
class SetActiveOrderDestinationUseCase @Inject constructor(
    private val changeActiveOrderRouteUseCase: ChangeActiveOrderRouteUseCase,
    private val addressSearchOrderRouteRepository: AddressSearchOrderRouteRepository,
) : SuspendingUseCaseWithArgs<SetActiveOrderDestinationUseCase.Args, Unit> {

    class Args(
        val order: Order,
        val info: DestinationInfo,
        val index: Int,
        val confirmationPayload: JsonElement? = null,
        val isFinalConfirmation: Boolean = true,
    )

    override suspend fun execute(args: Args) {
        if (args.isFinalConfirmation.not()) {
            addressSearchOrderRouteRepository.updateRouteModel {
                return@updateRouteModel it.copy(
                    destinations = getNewDestinations(it.destinations.items, args)
                )
            }
        } else {
            changeActiveOrderRoute(args)
        }
    }

    private suspend fun changeActiveOrderRoute(args: Args) {
        addressSearchOrderRouteRepository.getRouteModel().let {
            val newDestinations = getNewDestinations(it.destinations.items, args)
            changeActiveOrderRouteUseCase.execute(
                ChangeActiveOrderRouteUseCase.Args(
                    newDestinations,
                    args.confirmationPayload,
                    it.destinationHash
                )
            )
        }
    }

    private fun getNewDestinations(
        destinationItems: List<Destination>,
        args: Args
    ): Destinations {
        return when {
            // With no existing items the index is ignored and the result holds just the new
            // destination.
            destinationItems.isEmpty() -> {
                Destinations.create(listOf(Destination.createFromInfo(args.info)))
            }
            // An index up to lastIndex replaces that slot and carries over the old isVisited flag,
            // e.g. index 1 of three items swaps the middle stop.
            args.index <= destinationItems.lastIndex -> {
                destinationItems.toMutableList().let {
                    it[args.index] =
                        Destination.createFromInfo(args.info, it[args.index].isVisited)
                    Destinations.create(it)
                }
            }
            else -> {
                // Any larger index, e.g. 5 with two items, appends at the end instead of failing.
                Destinations.create(destinationItems + Destination.createFromInfo(args.info))
            }
        }
    }
}
