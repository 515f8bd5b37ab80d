/*
 * Holds signup banner content: an HTML title, an image, and the banner's title, message and icon
 * URL.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

class SignupBannerModel(
    val titleHtml: String,
    val image: ImageDataModel,
    val bannerTitle: String,
    val bannerMessage: String,
    val bannerIconUrl: String
) : Serializable
