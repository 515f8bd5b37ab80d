/*
 * Builds the Tour domain model from a TourResponse. Plain fields are copied, and images, the
 * inline banner and attractions are passed to injected mappers. The route is mapped as one pickup
 * stop followed by each destination stop in response order, so the order of stops is kept. The
 * banner and attractions stay null when they are absent. All other nested fields are read without
 * null checks.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.ridehailing.core.data.network.model.TourResponse
import eu.mirivo.ridehailing.core.domain.model.Tour

import javax.inject.Inject

class TourMapper @Inject constructor(
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
    private val inlineNotificationRHMapper: InlineNotificationRHMapper,
    private val attractionMapper: AttractionMapper,
) {

    /**
     * headerImage always goes through imageDataNetworkMapper. The banner mapper is called only
     * when inlineBanner is present.
     */
    fun map(from: TourResponse): Tour {
        return Tour(
            tourId = from.tourId,
            title = from.title,
            image = imageDataNetworkMapper.map(from.image),
            description = from.description,
            inlineNotification = from.inlineBanner?.let { inlineNotificationRHMapper.map(it) },
            route = Tour.Route(
                title = from.route.title,
                pickupStop = mapPickupStop(from.route.pickupStop),
                destinationStops = from.route.destinationStops.map { mapDestinationStop(it) },
            ),
            primaryActionTitle = from.primaryActionTitle,
        )
    }

    /**
     * Copies each field directly with no rounding or defaults, unlike the smart pickup
     * coordinates.
     */
    private fun mapPickupStop(from: TourResponse.Route.PickupStop): Tour.Route.PickupStop {
        return Tour.Route.PickupStop(
            id = from.id,
            address = from.address,
            subtitle = from.subtitle,
            message = from.message,
            latitude = from.lat,
            longitude = from.lng,
            placeId = from.placeId,
            visited = from.visited,
        )
    }

    /**
     * Has the same fields as the pickup stop plus an optional attraction, which is mapped only
     * when present.
     */
    private fun mapDestinationStop(from: TourResponse.Route.DestinationStop): Tour.Route.DestinationStop {
        return Tour.Route.DestinationStop(
            id = from.id,
            address = from.address,
            subtitle = from.subtitle,
            message = from.message,
            latitude = from.lat,
            longitude = from.lng,
            placeId = from.placeId,
            visited = from.visited,
            attraction = from.attraction?.let { attractionMapper.map(it) },
        )
    }
}
