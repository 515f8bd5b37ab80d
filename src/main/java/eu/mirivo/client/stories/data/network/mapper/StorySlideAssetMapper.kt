/*
 * Maps a slide asset: a Lottie animation or an image (the default).
 */
package eu.mirivo.client.stories.data.network.mapper

import eu.mirivo.client.stories.data.network.model.StorySlideAssetResponse
import eu.mirivo.client.stories.domain.model.StorySlideAsset
import javax.inject.Inject

internal class StorySlideAssetMapper @Inject constructor(
    private val dimensionMapper: StoryAssetDimensionMapper,
) {
    fun map(from: StorySlideAssetResponse): StorySlideAsset {
        // Dimensions are mapped once for both asset kinds and are null when they are missing or
        // unusable.
        val dimensions = dimensionMapper.map(from.dimensions)
        // The match is exact and case-sensitive: "image", "gif" or "Lottie" all become a Drawable
        // with the same url.
        return when (from.type) {
            "lottie" -> StorySlideAsset.Lottie(from.url, dimensions)
            else -> StorySlideAsset.Drawable(from.url, dimensions)
        }
    }
}
