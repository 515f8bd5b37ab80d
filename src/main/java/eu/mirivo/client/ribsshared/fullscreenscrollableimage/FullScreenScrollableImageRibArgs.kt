/*
 * Serializable input for the image preview, carrying the image, the analytics flow, shared-element
 * transition data and an optional background.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

data class FullScreenScrollableImageRibArgs(
    val imageDataModel: ImageDataModel,
    val flow: FullScreenScrollableImageFlow,
    val sharedElementInfo: SharedElementInfo,
    val background: UiKitColorName? = null,
) : Serializable
