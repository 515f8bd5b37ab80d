/*
 * Converts a tour route's attraction network model into the domain Attraction, copying its text
 * fields and ticket link unchanged and passing each image through the shared image mapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.ridehailing.core.data.network.model.TourResponse
import eu.mirivo.ridehailing.core.domain.model.Attraction
import javax.inject.Inject

class AttractionMapper @Inject constructor(private val imageDataNetworkMapper: ImageDataNetworkMapper) {

    fun map(from: TourResponse.Route.DestinationStop.Attraction): Attraction {
        return with(from) {
            // Images that the image mapper turns into null are dropped, so the result list can be
            // shorter than the network list.
            Attraction(
                id = id,
                title = title,
                subtitle = subtitle,
                description = description,
                ticketUrl = ticketUrl,
                images = images.mapNotNull(imageDataNetworkMapper::map)
            )
        }
    }

}
