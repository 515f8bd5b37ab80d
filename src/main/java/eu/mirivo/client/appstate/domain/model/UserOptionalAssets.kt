/*
 * Groups two optional user image assets; either one may be null.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel

class UserOptionalAssets(
    val profileAvatarIconAsset: ImageDataModel?,
    val subscriptionItemIcon: ImageDataModel?
)
