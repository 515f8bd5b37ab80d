/*
 * Maps one item of an array slide's content; an item without its asset or text is dropped.
 */
package eu.mirivo.client.stories.data.network.mapper

import eu.mirivo.client.stories.data.network.model.StorySlideContentItemResponse
import eu.mirivo.client.stories.domain.model.StorySlideContent
import javax.inject.Inject

internal class StorySlideContentItemMapper @Inject constructor(
    private val storySlideAssetMapper: StorySlideAssetMapper,
) {
    fun map(from: StorySlideContentItemResponse): StorySlideContent.Item? = when (from.type) {
        "asset" -> from.asset?.let { StorySlideContent.Item.Asset(storySlideAssetMapper.map(it)) }
        "text" -> from.html?.let { StorySlideContent.Item.Text(it) }
        else -> null
    }
}
