/*
 * Converts the optional about-us entries from the location config response into domain items. Each
 * item copies the title and url and converts its icon through the shared image mapper.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.domain.model.ServiceAvailabilityInfo
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import javax.inject.Inject

class AboutUsMapper @Inject constructor(
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
) {

    fun map(
        from: List<GetLocationConfigResponse.AboutUs>?
    ): List<ServiceAvailabilityInfo.AboutUs> {
        // A null list becomes an empty result, never null.
        return from.orEmpty().map {
            ServiceAvailabilityInfo.AboutUs(
                title = it.title,
                url = it.url,
                icon = imageDataNetworkMapper.map(it.icon)
            )
        }
    }
}
