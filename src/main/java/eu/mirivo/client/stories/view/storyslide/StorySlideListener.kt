/*
 * Single listener the adapter uses, adding downward flings, point taps and content-displayed
 * events to the button and asset callbacks.
 */
package eu.mirivo.client.stories.view.storyslide

import android.graphics.PointF
import eu.mirivo.client.stories.domain.model.StorySlide

interface StorySlideListener : StorySlideButtonClickListener, StorySlideAssetListener {

    fun onDownFling()

    fun onContentDisplayed(
        slide: StorySlide
    )

    fun onTap(
        at: PointF
    )
}
