/*
 * Copies height and width from a size response into the domain Size, or gives null when no size
 * was sent.
 */
package eu.mirivo.client.core.data.network.mapper

import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.network.model.image.ImageSizeResponse
import javax.inject.Inject

class ImageSizeNetworkMapper @Inject constructor() {
    fun map(from: ImageSizeResponse?): ImageDataModel.Size? {
        return from?.let { ImageDataModel.Size(it.height, it.width) }
    }
}
