/*
 * Maps the items of an array slide, in order.
 */
package eu.mirivo.client.stories.data.network.mapper

import eu.mirivo.client.stories.data.network.model.StorySlideContentItemResponse
import eu.mirivo.client.stories.domain.model.StorySlideContent
import javax.inject.Inject

internal class StorySlideContentMapper @Inject constructor(
    private val storySlideContentItemMapper: StorySlideContentItemMapper,
) {
    /**
     * A null list counts as empty. Items the item mapper rejects are dropped, so a text item
     * without html next to a valid asset item gives content with one item.
     */
    fun map(from: List<StorySlideContentItemResponse>?): StorySlideContent =
        StorySlideContent(from.orEmpty().mapNotNull(storySlideContentItemMapper::map))
}
