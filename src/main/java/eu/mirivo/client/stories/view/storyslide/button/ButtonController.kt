/*
 * Declares how a slide drives its action button: bindButton attaches the layout, updateButton
 * applies the slide's button model, and hideButton hides it.
 */
package eu.mirivo.client.stories.view.storyslide.button

import androidx.constraintlayout.widget.ConstraintLayout
import eu.mirivo.client.stories.domain.model.StorySlide

/**
 * Handles the button and progress interactions such as hide, inflate and show loading
 *
 * @see ConstraintLayout
 * @see BoltMainButton
 */
interface ButtonController : ProgressController {

    fun updateButton(slide: StorySlide)

    fun hideButton()

    fun bindButton(slide: StorySlide, view: ConstraintLayout)
}
