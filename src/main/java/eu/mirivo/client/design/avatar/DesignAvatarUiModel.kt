package eu.mirivo.client.design.avatar

import eu.mirivo.client.design.image.ImageUiModel

/**
 * Model of the Avatar component.
 * It can display an icon, a badge and/or an accessory.
 */
data class DesignAvatarUiModel(
    val size: AvatarSize,
    val icon: ImageUiModel? = null,
    val badge: AvatarBadge? = null,
    val accessory: AvatarAccessory? = null
)
