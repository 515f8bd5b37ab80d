/*
 * Declares the contract a story slide uses to drive its image views: binding an asset to a view,
 * registering the views to control, and pausing, resuming, clearing or closing their animations.
 */
package eu.mirivo.client.stories.view.storyslide.asset

import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.stories.domain.model.StorySlide
import eu.mirivo.client.stories.domain.model.StorySlideAsset

/**
 * Handles interactions with [DesignImageView]s such as play/pause/resume and clearing
 *
 * @see DesignImageView
 */
interface ImageAssetLifecycle {

    fun onPauseAssets()

    fun onResumeAssets()

    fun onClearAssets()

    fun onCloseAssets()

    fun bindAsset(slide: StorySlide, asset: StorySlideAsset?, view: DesignImageView)

    fun setSlideImageAssetViews(views: List<DesignImageView>)
}
