/*
 * Copies the domain preview's id, title, background color and thumbnail URL one-to-one into the UI
 * model's StoryPreview variant; injectable with no dependencies.
 */
package eu.mirivo.client.stories.domain.mapper

import eu.mirivo.client.stories.domain.model.StoryPreview
import eu.mirivo.client.stories.domain.model.StoryPreviewUiModel
import javax.inject.Inject

internal class StoryPreviewUiModelMapper @Inject constructor() {

    fun map(from: StoryPreview) = with(from) {
        StoryPreviewUiModel.StoryPreview(
            id = storyId,
            title = title,
            backgroundColor = backgroundColor,
            thumbnailUrl = thumbnailUrl,
        )
    }
}
