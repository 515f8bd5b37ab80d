/*
 * Converts an optional network image description into an ImageUiModel, returning null whenever the
 * image cannot be shown.
 */
package eu.mirivo.client.ribsshared.error.mapper

import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.network.model.image.ImageDataResponse
import javax.inject.Inject

class ErrorImageMapper @Inject constructor() {

    fun map(from: ImageDataResponse?): ImageUiModel? {
        return from?.let {
            // The URL is required for every type, so a response with a known type but a null url
            // still yields null.
            from.url?.let { url ->
                when {
                    // Only plain images carry a size. It is copied when present, and a missing
                    // size leaves it null.
                    from.type == "image" -> {
                        ImageUiModel.WebImage(
                            url = url,
                            size = from.size?.let { size ->
                                ImageUiModel.Size(
                                    height = size.height.toFloat(),
                                    width = size.width.toFloat(),
                                )
                            }
                        )
                    }
                    from.type == "lottie" -> {
                        ImageUiModel.Lottie(url = url)
                    }
                    else -> {
                        // Unknown types give null rather than an error.
                        null
                    }
                }
            }
        }
    }
}
