/*
 * Builds a pickup-time screen request from the caller's Args, fetches the screen data through the
 * scheduled-rides repository, then maps the response into a screen entity. Each call runs request
 * building, the repository fetch and the mapping in that order, and keeps no state between calls.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.scheduledrides.core.data.network.ScheduledRidesRepository
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRidePickupTimeRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRideStop
import eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2.ScheduledRidePickupTimeScreenEntity
import eu.mirivo.client.scheduledrides.core.mapper.ScheduledRidePickupTimeScreenMapper
import javax.inject.Inject

class GetScheduledRideTimePickerScreenDataUseCase @Inject constructor(
    private val scheduledRidesRepository: ScheduledRidesRepository,
    private val mapper: ScheduledRidePickupTimeScreenMapper,
) : SuspendingUseCaseWithArgs<GetScheduledRideTimePickerScreenDataUseCase.Args, ScheduledRidePickupTimeScreenEntity> {

    /**
     * Optional fields default to null, so callers need only supply the stops and the mode. A null
     * pickupTimestamp or dismissedBanners is copied into the request as null.
     */
    data class Args(
        val pickupTimestamp: String? = null,
        val pickupLocation: ScheduledRideStop,
        val destination: List<ScheduledRideStop>,
        val flightItemId: String? = null,
        val mode: ScheduledRidePickupTimeRequest.ScheduledRideMode,
        val dismissedBanners: List<String>? = null,
    )

    override suspend fun execute(args: Args): ScheduledRidePickupTimeScreenEntity {
        return mapper.map(
            scheduledRidesRepository.getTimePickerScreenData(
                request = ScheduledRidePickupTimeRequest(
                    pickupTimestamp = args.pickupTimestamp,
                    pickupStop = args.pickupLocation,
                    destinationStops = args.destination,
                    pickupPrerequisite = args.flightItemId?.let {
                        // A prerequisite is sent only when a flight item id is given. With a null
                        // flightItemId, the request carries a null prerequisite.
                        ScheduledRidePickupTimeRequest.PickupPrerequisite(
                            flightItemId = it
                        )
                    },
                    mode = args.mode,
                    dismissedBanners = args.dismissedBanners,
                )
            )
        )
    }
}
