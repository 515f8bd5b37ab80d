/*
 * Callback for a tap on a slide's button, passing the slide along with a ProgressController.
 */
package eu.mirivo.client.stories.view.storyslide

import eu.mirivo.client.stories.domain.model.StorySlide
import eu.mirivo.client.stories.view.storyslide.button.ProgressController

interface StorySlideButtonClickListener {

    fun onSlideButtonTap(
        slide: StorySlide,
        progressController: ProgressController
    )
}
