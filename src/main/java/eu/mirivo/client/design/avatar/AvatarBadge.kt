package eu.mirivo.client.design.avatar

import eu.mirivo.client.design.image.ImageUiModel

/**
 * Model for an avatar badge
 */
data class AvatarBadge(
    val image: ImageUiModel
)
