package eu.mirivo.client.design.avatar

import eu.mirivo.client.design.image.ImageUiModel

/**
 * Model for an accessory for the avatar
 */
data class AvatarAccessory(
    val image: ImageUiModel
)
