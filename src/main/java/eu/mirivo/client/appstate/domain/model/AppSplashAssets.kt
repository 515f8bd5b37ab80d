/*
 * Holds an optional splash image and an optional minimum display duration.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel

class AppSplashAssets(
    val image: ImageDataModel?,
    val minDuration: Int?,
)
