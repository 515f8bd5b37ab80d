/*
 * Maps a story and its slides: "top_array_content_with_footer" slides become array slides, all
 * others top-left slides; colours are hex strings, the button's type and style are named.
 */
package eu.mirivo.client.stories.data.network.mapper

import android.graphics.Color
import eu.mirivo.client.core.domain.mapper.BoltButtonStyleMapper
import eu.mirivo.client.stories.data.network.model.StoryResponse
import eu.mirivo.client.stories.data.network.model.StorySlideButtonResponse
import eu.mirivo.client.stories.data.network.model.StorySlideResponse
import eu.mirivo.client.stories.domain.model.Story
import eu.mirivo.client.stories.domain.model.StoryButtonType
import eu.mirivo.client.stories.domain.model.StorySlide
import eu.mirivo.client.stories.domain.model.StorySlideButton
import javax.inject.Inject

internal class StoryMapper @Inject constructor(
    private val storySlideAssetMapper: StorySlideAssetMapper,
    private val storySlideContentMapper: StorySlideContentMapper,
    private val buttonStyleMapper: BoltButtonStyleMapper,
) {
    /**
     * The slides keep the order they were sent in, and the id is copied unchanged; an empty slides
     * list gives a story with no slides.
     */
    fun map(from: StoryResponse): Story = Story(id = from.id, slides = from.slides.map(::mapSlide))

    private fun mapSlide(from: StorySlideResponse): StorySlide {
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, so one bad
        // background_color makes the whole story fail to map, not only that slide.
        val backgroundColor = Color.parseColor(from.backgroundColor)
        // The button is mapped before the branch because both slide kinds take it; a slide sent
        // without a button keeps a null one.
        val button = from.button?.let(::mapButton)
        // Only this exact type string gives an array slide. Any other value, "top_left_content" or
        // an unknown one, becomes a left-content slide. Array slides drop title, description,
        // asset and text highlight; left slides drop footer and content. For example, an array
        // slide whose content is null gets an empty item list from the content mapper.
        return when (from.type) {
            "top_array_content_with_footer" -> StorySlide.ArrayContentWithFooter(
                id = from.id,
                backgroundColor = backgroundColor,
                button = button,
                autoSwitchTimeMs = from.autoSwitchTimeMs,
                footerHtml = from.footerHtml,
                content = storySlideContentMapper.map(from.content),
            )
            else -> StorySlide.LeftContent(
                id = from.id,
                backgroundColor = backgroundColor,
                textHighlightColor = from.textHighlightColor?.let(Color::parseColor),
                button = button,
                autoSwitchTimeMs = from.autoSwitchTimeMs,
                title = from.title,
                titleHtml = from.titleHtml,
                description = from.description,
                descriptionHtml = from.descriptionHtml,
                slideAsset = from.asset?.let(storySlideAssetMapper::map),
            )
        }
    }

    /**
     * The type is matched against the enum names ignoring case, so "Close" picks CLOSE; a type
     * with no matching entry also falls back to CLOSE. A missing style reaches the style mapper as
     * an empty string.
     */
    private fun mapButton(from: StorySlideButtonResponse) = StorySlideButton(
        text = from.text,
        type = StoryButtonType.entries.firstOrNull { it.name.equals(from.type, ignoreCase = true) }
            ?: StoryButtonType.CLOSE,
        link = from.link,
        shareFileName = from.shareFileName,
        style = buttonStyleMapper.map(from.style.orEmpty()),
    )
}
