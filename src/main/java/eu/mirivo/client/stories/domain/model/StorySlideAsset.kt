/*
 * An image asset for a slide, with a URL and optional dimensions, either a plain Drawable or a
 * Lottie animation.
 */
package eu.mirivo.client.stories.domain.model

sealed class StorySlideAsset(
    open val url: String,
    open val dimensions: StoryAssetDimensions?,
) {

    data class Drawable(override val url: String, override val dimensions: StoryAssetDimensions?) :
        StorySlideAsset(url, dimensions)

    data class Lottie(override val url: String, override val dimensions: StoryAssetDimensions?) :
        StorySlideAsset(url, dimensions)

}
