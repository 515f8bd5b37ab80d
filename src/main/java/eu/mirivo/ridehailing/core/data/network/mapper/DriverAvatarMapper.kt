/*
 * Builds the driver's avatar from its network model; the main image is required and the two
 * accessory images are optional.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.ridehailing.core.data.network.model.activeorder.DriverAvatarNetworkModel
import eu.mirivo.ridehailing.core.domain.model.order.DriverAvatar
import javax.inject.Inject

class DriverAvatarMapper @Inject constructor(
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
) {
    fun map(from: DriverAvatarNetworkModel?): DriverAvatar? {
        // A null model, or a main image that the image mapper cannot map, makes the whole avatar
        // null even when accessory images exist.
        val image = imageDataNetworkMapper.map(from?.image) ?: return null
        val accessory = from?.accessoryImage?.let { imageDataNetworkMapper.map(it) }
        val topRightAccessory = from?.topRightAccessoryImage?.let { imageDataNetworkMapper.map(it) }
        return DriverAvatar(
            image = image,
            accessoryImage = accessory,
            topRightAccessoryImage = topRightAccessory
        )
    }
}
