/*
 * Gathers the current pre-order state into a request for the scheduled ride review screen and maps
 * the backend answer to ReviewScheduledRideEntity. execute reads the pre-order params once and
 * converts the pickup and every destination into ScheduledRideStop values. It takes the pickup
 * interval from the caller's ScheduledRideInfo and the product group from the latest successful
 * transaction, then calls the review repository and the mapper. The pre-order must already hold a
 * pickup with coordinates, a formatted pickup time and a successful transaction with a selected
 * category. Otherwise execute throws before the review request is sent.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.client.scheduledrides.core.data.network.model.request.GeoPointNetworkModel
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRidePickupTimeRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRideStop
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRideInfo
import eu.mirivo.ridehailing.core.data.network.model.preorder.scheduledride.ReviewScheduledRideDataRequest
import eu.mirivo.ridehailing.core.data.network.model.preorder.scheduledride.ReviewScheduledRideNetworkModel
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.data.repo.ReviewScheduledRideRepository
import eu.mirivo.ridehailing.core.domain.mapper.ReviewScheduledRideMapper
import eu.mirivo.ridehailing.core.domain.model.preorder.scheduledride.ReviewScheduledRideEntity

import javax.inject.Inject

class GetScheduledRideReviewDataUseCase @Inject constructor(
    private val reviewScheduledRideRepository: ReviewScheduledRideRepository,
    private val preOrderRepository: PreOrderRepository,
    private val reviewScheduledRideMapper: ReviewScheduledRideMapper,
) : SuspendingUseCaseWithArgs<GetScheduledRideReviewDataUseCase.Args, ReviewScheduledRideEntity> {

    data class Args(
        val scheduledRideInfo: ScheduledRideInfo,
    )

    override suspend fun execute(args: Args): ReviewScheduledRideEntity {
        val params = preOrderRepository.preorderParams
        val paramsPickupLocation = params.pickupLocation
        /**
         * A pickup without coordinates fails with IllegalStateException, unlike the later
         * missing-data checks, which throw IllegalArgumentException.
         */
        val pickupLatLng = paramsPickupLocation.latLngModel
            ?: throw IllegalStateException("Pickup location must have a valid latLngModel")

        val stop = ScheduledRideStop(
            geoPointNetworkModel = GeoPointNetworkModel(
                latitude = pickupLatLng.lat,
                longitude = pickupLatLng.lng,
            ),
            address = paramsPickupLocation.getAddress(),
            placeId = paramsPickupLocation.getPlaceId(),
        )

        /**
         * Each destination takes its address and placeId from the item's latLngModel, while the
         * pickup takes them from the location itself. An empty destination list gives an empty
         * destinationStops.
         */
        val destinations = params.destinations.items.map {
            ScheduledRideStop(
                geoPointNetworkModel = GeoPointNetworkModel(
                    latitude = it.latLngModel.lat,
                    longitude = it.latLngModel.lng,
                ),
                address = it.latLngModel.getAddress(),
                placeId = it.latLngModel.getPlaceId(),
            )
        }

        val model: ReviewScheduledRideNetworkModel = reviewScheduledRideRepository.getReviewRideScreenData(
            request = ReviewScheduledRideDataRequest(
                pickupTimeStamp = params.scheduledRide.formattedPickupTime
                    ?: throw IllegalArgumentException("Scheduled ride must have a valid pickup time stamp before requesting review data"),
                pickupInterval = args.scheduledRideInfo.pickupInterval,
                pickupStop = stop,
                destinationStops = destinations,
                pickupPrerequisite = params.flightItemId?.let {
                    // Added only when the pre-order has a flight item id; otherwise no routing
                    // prerequisite is sent.
                    ScheduledRidePickupTimeRequest.PickupPrerequisite(flightItemId = it)
                },
                categoryGroup = preOrderRepository.latestSuccessTransaction?.selectedCategory?.group
                    ?: throw IllegalArgumentException("Selected category data must be available before requesting review data"),
            ),
        )
        /**
         * The network model reaches the caller only through the mapper, and repository errors are
         * not caught here.
         */
        return reviewScheduledRideMapper.map(model)
    }
}
