/*
 * Fetches flight suggestions for a scheduled pickup and turns them into screen data. execute
 * builds a GetFlightSuggestionRequest from the Args, turning the pickup into a ScheduledRideStop,
 * sends it through ScheduledRidesRepository and hands the response to
 * FlightSuggestionResponseMapper. No state is kept between calls, and any failure from the
 * repository or mapper reaches the caller unchanged.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.client.scheduledrides.core.data.network.ScheduledRidesRepository
import eu.mirivo.client.scheduledrides.core.data.network.model.request.GeoPointNetworkModel
import eu.mirivo.client.scheduledrides.core.data.network.model.request.GetFlightSuggestionRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRideStop
import eu.mirivo.client.scheduledrides.core.domain.model.flightsuggestion.FlightSuggestionScreenEntity
import eu.mirivo.client.scheduledrides.core.mapper.FlightSuggestionResponseMapper
import javax.inject.Inject

class GetFlightSuggestionScreenDataUseCase @Inject constructor(
    private val scheduledRidesRepository: ScheduledRidesRepository,
    private val mapper: FlightSuggestionResponseMapper,
) : SuspendingUseCaseWithArgs<GetFlightSuggestionScreenDataUseCase.Args, FlightSuggestionScreenEntity> {

    /**
     * The pickup timestamp string goes into the request as is, and a null searchQuery
     * is sent as null.
     */
    override suspend fun execute(args: Args): FlightSuggestionScreenEntity {
        val request = GetFlightSuggestionRequest(
            pickupTimestamp = args.pickupTimestamp,
            pickupStop = getPickupStop(args.pickupLocation),
            searchString = args.searchQuery
        )
        val response = scheduledRidesRepository.getFlightSuggestions(request)
        return mapper.map(response)
    }

    private fun getPickupStop(pickupLocation: ExistingPickupLocation): ScheduledRideStop {
        // Address and placeId are read through this PickupLocation-typed reference, so their
        // extensions resolve against that static type, while the coordinates come straight from
        // latLngModel.
        val location: PickupLocation = pickupLocation
        return ScheduledRideStop(
            address = location.getAddress(),
            placeId = location.getPlaceId(),
            geoPointNetworkModel = GeoPointNetworkModel(
                latitude = pickupLocation.latLngModel.lat,
                longitude = pickupLocation.latLngModel.lng,
            ),
        )
    }

    /**
     * pickupTimestamp is never parsed here; it is forwarded as the flight date string.
     */
    data class Args(
        val pickupTimestamp: String,
        val pickupLocation: ExistingPickupLocation,
        val searchQuery: String?,
    )
}
