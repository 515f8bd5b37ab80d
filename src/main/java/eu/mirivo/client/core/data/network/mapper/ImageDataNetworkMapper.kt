/*
 * Turns an image response into a domain image, either a static drawable or a Lottie animation,
 * chosen by the response's type string. The size is converted by ImageSizeNetworkMapper. For
 * Lottie, callers may override repeat and play behaviour; otherwise both come from the Lottie
 * metadata mode.
 */
package eu.mirivo.client.core.data.network.mapper

import dagger.Reusable
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.network.model.image.ImageDataResponse
import javax.inject.Inject

/**
 * Maps [ImageDataResponse] to [ImageDataModel].
 */
@Reusable
class ImageDataNetworkMapper @Inject constructor(
    private val imageSizeNetworkMapper: ImageSizeNetworkMapper,
) {
    /**
     * Returns null when the response or its url is missing, or when the type is unknown. The size
     * is mapped before the type check.
     */
    fun map(from: ImageDataResponse?, repeat: Boolean? = null, playAnimation: Boolean? = null): ImageDataModel? {
        val url = from?.url ?: return null
        val size = imageSizeNetworkMapper.map(from.size)
        return when (from.type) {
            "image" -> ImageDataModel.Drawable(url = url, size = size)
            "lottie" -> createLottie(
                url = url,
                metadata = from.metadata,
                size = size,
                externallyProvidedRepeat = repeat,
                externallyProvidedPlayAnimation = playAnimation,
            )
            else -> null
        }
    }

    private fun createLottie(
        url: String,
        metadata: ImageDataResponse.Metadata?,
        size: ImageDataModel.Size?,
        externallyProvidedRepeat: Boolean?,
        externallyProvidedPlayAnimation: Boolean?,
    ): ImageDataModel.Lottie {
        val lottieMetadata = metadata as? ImageDataResponse.Metadata.LottieMetadata
        val mode = lottieMetadata?.mode as? ImageDataResponse.Metadata.LottieMetadata.Mode.Times
        // -1 means the animation repeats infinitely
        val repeatCount = when (externallyProvidedRepeat) {
            true -> -1
            false -> 0
            // With no override, Times(playCount) repeats playCount - 1 more times: playCount 3
            // gives 2, while 0 or 1 gives 0. A missing mode or non-Lottie metadata plays once.
            null -> when (val lottieMode = lottieMetadata?.mode) {
                ImageDataResponse.Metadata.LottieMetadata.Mode.Infinite -> -1
                is ImageDataResponse.Metadata.LottieMetadata.Mode.Times -> (lottieMode.playCount - 1).coerceAtLeast(0)
                null -> 0
            }
        }
        // An override wins. Otherwise Times(0) gives false, while Infinite, a missing mode or
        // other metadata fall back to a count of 1 and play.
        val playAnimation = externallyProvidedPlayAnimation ?: ((mode?.playCount ?: DEFAULT_PLAY_ONCE_PLAY_COUNT) > 0)
        return ImageDataModel.Lottie(url = url, size = size, repeatCount = repeatCount, playAnimation = playAnimation)
    }

    private companion object {
        const val DEFAULT_PLAY_ONCE_PLAY_COUNT = 1
    }
}
