/*
 * Reorders a preorder route by treating the pickup and the destinations as one list, moving one
 * entry and splitting the list back into a pickup and destinations. The route is read once from
 * ObservePreorderParamsUseCase. Entries that change role are converted between PickupLocation and
 * Destination. The result is written back through UpdatePreorderRouteUseCase. If the source index
 * points past the route, the pickup is instead moved into a single-destination route.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.EmptyPickupLocation
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.locationcore.util.getFullAddress
import eu.mirivo.client.locationcore.util.isEmpty
import eu.mirivo.client.locationcore.util.isPrecise
import eu.mirivo.client.locationcore.util.getLocationSource
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePreorderParamsUseCase
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.DestinationInfo
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.SmartPickupLocation
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * This use case is capable of swapping pickup LocationPoint with destinations
 */
class SwapPreorderRouteUseCase @Inject constructor(
    private val observePreOrderParamsUseCase: ObservePreorderParamsUseCase,
    private val updateRouteUseCase: UpdatePreorderRouteUseCase,
) : SuspendingUseCaseWithArgs<SwapPreorderRouteUseCase.Args, Unit> {

    class Args(
        val index: Int,
        val finalIndex: Int,
    )

    override suspend fun execute(args: Args) {
        /**
         * A move to the same position, or a negative source index, leaves the route unchanged and
         * writes nothing.
         */
        if (args.index == args.finalIndex || args.index < 0) return
        val preorderParamsArgs = PreOrderRepository.PreOrderParamsArgs(true)
        /**
         * Only the first emitted value is used, so later changes to the preorder params are not
         * observed here.
         */
        val preOrderParams = observePreOrderParamsUseCase.execute(ObservePreorderParamsUseCase.Args(preorderParamsArgs)).first()

        val currentDestinations = preOrderParams.destinations.items
        val pickup = preOrderParams.pickupLocation

        /**
         * In this list, index 0 is always the current pickup and destination i sits at index i +
         * 1.
         */
        val mutableDestinationsSequence = sequenceOf(pickup)
            .plus(currentDestinations)
            .toMutableList()

        /**
         * An index past the end yields null, which sends control to the run branch below instead
         * of the reorder.
         */
        val contentToMove = if (args.index < mutableDestinationsSequence.size) {
            mutableDestinationsSequence.removeAt(args.index)
        } else {
            null
        }
        contentToMove?.let {
            // lastIndex is checked after the removal, so the list is one shorter. For example,
            // with [P, D1, D2], index 0 and finalIndex 2, P is removed to give [D1, D2]. Since 2 >
            // 1, P is appended, giving [D1, D2, P].
            if (args.finalIndex <= mutableDestinationsSequence.lastIndex) {
                // Inserts item to the given index, if it is possible, otherwise it is appended to the end
                mutableDestinationsSequence.add(args.finalIndex, contentToMove)
            } else {
                mutableDestinationsSequence.add(contentToMove)
            }
            // Whatever ends up first becomes the pickup. In the example above, D1 is converted
            // into a pickup.
            val newPickup = when (val first = mutableDestinationsSequence.first()) {
                is PickupLocation -> first
                is Destination -> getPickupFromDestination(first)
                else -> throw UnsupportedOperationException("Unknown type")
            }

            // Every remaining entry becomes a destination. A moved pickup is converted, so in the
            // example the destinations become [D2, destination from P].
            val newDestinations = mutableDestinationsSequence.drop(1).map {
                when (it) {
                    is PickupLocation -> getDestinationFromPickup(it)
                    is Destination -> it
                    else -> throw UnsupportedOperationException("Unknown type")
                }
            }
            updateRouteUseCase.execute(
                UpdatePreorderRouteUseCase.Args(
                    pickup = newPickup,
                    destinations = Destinations.create(newDestinations),
                )
            )
        } ?: run {
            // Used only when nothing was removed. A non-empty pickup becomes the sole destination,
            // the pickup is cleared, and all existing destinations are dropped.
            if (pickup != EmptyPickupLocation) {
                val newDestination = listOf(getDestinationFromPickup(pickup))
                updateRouteUseCase.execute(
                    UpdatePreorderRouteUseCase.Args(
                        pickup = EmptyPickupLocation,
                        destinations = Destinations.create(newDestination),
                    )
                )
            }
        }
    }

    /**
     * An empty destination maps to EmptyPickupLocation. A smart pickup, when present, keeps its
     * area. Otherwise a plain pickup is built at the destination coordinates, marked as chosen by
     * address search.
     */
    private fun getPickupFromDestination(destination: Destination): PickupLocation {
        return if (!destination.isEmpty) {
            destination.smartPickup?.let {
                SmartPickupLocation(
                    it,
                    destination.smartPickupArea,
                    true,
                    it.fullAddress.orEmpty(),
                )
            } ?: ExistingPickupLocation(
                destination.latLngModel,
                interactionMethod = InteractionMethod.ADDRESS_SEARCH,
                isConfirmed = false,
            )
        } else {
            EmptyPickupLocation
        }
    }

    /**
     * Only a non-empty, precise pickup with coordinates can become a real destination. Any other
     * pickup becomes Destination.EMPTY.
     */
    private fun getDestinationFromPickup(pickup: PickupLocation): Destination {
        // Copied into a local so the null check below lets the compiler smart-cast it.
        val latLngModel: LatLngModel? = pickup.latLngModel
        return if (!pickup.isEmpty() && pickup.isPrecise() && latLngModel != null) {
            Destination.createFromInfo(
                DestinationInfo(
                    address = pickup.getAddress().orEmpty(),
                    fullAddress = pickup.getFullAddress().orEmpty(),
                    latitude = latLngModel.lat,
                    longitude = latLngModel.lng,
                    placeId = pickup.getPlaceId(),
                    locationSource = pickup.getLocationSource(),
                    smartPickup = (pickup as? SmartPickupLocation)?.smartPickup,
                    smartPickupArea = (pickup as? SmartPickupLocation)?.smartArea
                )
            )
        } else {
            Destination.EMPTY
        }
    }
}
