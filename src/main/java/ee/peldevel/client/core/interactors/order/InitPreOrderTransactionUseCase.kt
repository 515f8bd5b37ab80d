/*
 * Sets up a new pre-order from known locations in three steps: pickup, then intermediate stops,
 * then the final destination through the destination-selection use case. Pickup and stops are set
 * by plain calls, and only destination selection suspends. The returned Result pairs the pickup
 * that was passed in with the destination location reported by the selection, whether it succeeded
 * or failed.
 */
package ee.peldevel.client.core.interactors.order

import ee.peldevel.client.core.interactors.location.selectdestination.SelectDestinationArgs
import ee.peldevel.client.core.interactors.location.selectdestination.SelectDestinationLocationUseCase
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.client.locationcore.util.getPlaceSource
import eu.mirivo.ridehailing.core.domain.interactor.preorder.SetPreOrderDestinationsUseCase
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetPickupUseCase
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.Destinations
import javax.inject.Inject

class InitPreOrderTransactionUseCase @Inject constructor(
    private val selectDestinationLocationUseCase: SelectDestinationLocationUseCase,
    private val setPickupUseCase: SetPickupUseCase,
    private val setPreOrderDestinationsUseCase: SetPreOrderDestinationsUseCase,
) : SuspendingUseCaseWithArgs<InitPreOrderTransactionUseCase.Args, InitPreOrderTransactionUseCase.Result> {

    /**
     * Stops are stored before the destination is selected. The destination's index comes from the
     * number of stops, which places it after them.
     */
    override suspend fun execute(args: Args): Result {
        selectPickup(args)
        setIntermediateStops(args.intermediateStops)
        return selectDestination(args)
    }

    /**
     * Each stop is wrapped as a Destination, and the whole list is passed in a single call. An
     * empty stop list is still passed through.
     */
    private fun setIntermediateStops(intermediateStops: List<LatLngModel.Detailed>) {
        val destinations = intermediateStops.map { Destination(it) }
        setPreOrderDestinationsUseCase.execute(SetPreOrderDestinationsUseCase.Args(Destinations.create(destinations)))
    }

    private fun selectPickup(args: Args) {
        setPickupUseCase.execute(SetPickupUseCase.Args(args.pickup, args.interactionMethod))
    }

    /**
     * With two intermediate stops, destinationIndex is 2, the position right after stops 0 and 1.
     */
    private suspend fun selectDestination(args: Args): Result {
        val selectDestinationArgs = createSelectDestinationArgs(
            args.destination,
            args.destinationSource,
            args.intermediateStops.size,
        )
        // This suspends until selection finishes. Both Success and SelectLocationError are then
        // turned into a location by mapToPlace.
        val result = selectDestinationLocationUseCase.execute(selectDestinationArgs)
        return mapToResult(args, result)
    }

    private fun createSelectDestinationArgs(
        detailedLocation: LatLngModel.Detailed,
        sourceType: SelectDestinationArgs.SourceType,
        destinationIndex: Int,
    ): SelectDestinationArgs {
        // The name and full address come from the short and full address. The place id and
        // place source are derived from the location itself.
        return SelectDestinationArgs(
            type = sourceType,
            name = detailedLocation.addressParams.address,
            fullAddress = detailedLocation.addressParams.fullAddress,
            latitude = detailedLocation.lat,
            longitude = detailedLocation.lng,
            placeId = detailedLocation.getPlaceId(),
            placeSource = detailedLocation.getPlaceSource().source,
            destinationIndex = destinationIndex,
        )
    }

    /**
     * The pickup in the Result is the one passed in, not read back from the pickup use case.
     */
    private fun mapToResult(
        args: Args,
        result: SelectDestinationLocationUseCase.Result,
    ): Result {
        val destination = mapToPlace(result)
        return Result(
            args.pickup,
            destination,
        )
    }

    // A failed selection still carries the location that was attempted
    private fun mapToPlace(result: SelectDestinationLocationUseCase.Result): LatLngModel.Detailed =
        when (result) {
            is SelectDestinationLocationUseCase.Result.Success -> result.location
            is SelectDestinationLocationUseCase.Result.SelectLocationError -> result.exception.location
        }

    class Result(
        val pickup: LatLngModel,
        val destination: LatLngModel.Detailed,
    )

    class Args(
        val pickup: LatLngModel,
        val locationSource: LocationSource,
        val intermediateStops: List<LatLngModel.Detailed>,
        val destination: LatLngModel.Detailed,
        val destinationSource: SelectDestinationArgs.SourceType,
        val categoryId: String?,
        val interactionMethod: InteractionMethod,
    )
}
