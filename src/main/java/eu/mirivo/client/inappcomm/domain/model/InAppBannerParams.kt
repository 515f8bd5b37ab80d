/*
 * Holds what is needed to render one banner: title, optional description, image, background color,
 * icon and action. Java serialization of it succeeds only if every field's runtime type is
 * serializable too.
 */
package eu.mirivo.client.inappcomm.domain.model

import androidx.annotation.ColorInt
import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

data class InAppBannerParams(
    val title: InAppBannerText,
    val description: InAppBannerText?,
    val imageDataModel: ImageDataModel?,
    @ColorInt val background: Int? = null,
    val actionIcon: InAppBannerActionIcon? = null,
    val action: InAppBannerAction? = null
) : Serializable
