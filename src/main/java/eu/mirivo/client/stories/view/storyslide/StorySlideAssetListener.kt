/*
 * Receives asset loading events for story slides: start and success carry both the slide and its
 * asset, while failure reports only the asset together with a SlideAssetNotLoadedException.
 */
package eu.mirivo.client.stories.view.storyslide

import eu.mirivo.client.stories.domain.model.StorySlide
import eu.mirivo.client.stories.domain.model.StorySlideAsset
import eu.mirivo.client.stories.view.storyslide.error.SlideAssetNotLoadedException

interface StorySlideAssetListener {

    fun onAssetLoadStart(
        slide: StorySlide,
        asset: StorySlideAsset?
    )

    fun onAssetLoadSuccess(
        slide: StorySlide,
        asset: StorySlideAsset?
    )

    fun onAssetLoadFailed(
        asset: StorySlideAsset?,
        exception: SlideAssetNotLoadedException,
    )
}
