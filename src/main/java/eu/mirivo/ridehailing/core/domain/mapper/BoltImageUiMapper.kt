/*
 * Turns a backend-driven image node into an image UI model, choosing the light or dark URL by the
 * theme of the injected context.
 */
package eu.mirivo.ridehailing.core.domain.mapper

import android.content.Context
import eu.mirivo.android.theme.util.isLightTheme
import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.core.domain.mapper.ImageUiMapper
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.design.image.ImageUiModel
import javax.inject.Inject

class BoltImageUiMapper @Inject constructor(
    private val context: Context,
    private val imageUiMapper: ImageUiMapper,
) {

    fun map(from: ImageNode.Image): ImageUiModel? {
        // The theme is read on every call, so the URL follows the theme active at mapping time.
        val imageUrl = if (context.isLightTheme()) from.lightUrl else from.darkUrl
        return imageUiMapper.mapNotNull(ImageDataModel.Drawable(imageUrl))
    }
}
