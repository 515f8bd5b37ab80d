/*
 * Callback receiving the story preview item a user tapped in the adapter.
 */
package eu.mirivo.client.stories.view.preview

import eu.mirivo.client.stories.domain.model.StoryPreviewUiModel

interface StoryPreviewClickListener {
    fun onStoryPreviewClicked(model: StoryPreviewUiModel.StoryPreview)
}
