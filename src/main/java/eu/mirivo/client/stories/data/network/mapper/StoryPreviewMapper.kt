/*
 * Maps a story preview; the colour comes from background_color_v2 when it is sent, else from the
 * older hex background_color.
 */
package eu.mirivo.client.stories.data.network.mapper

import android.graphics.Color
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.stories.data.network.model.StoryPreviewResponse
import eu.mirivo.client.stories.domain.model.StoryPreview
import javax.inject.Inject

internal class StoryPreviewMapper @Inject constructor(
    private val colorMapper: ColorMapper,
) {
    @Suppress("DEPRECATION")
    fun map(from: StoryPreviewResponse): StoryPreview = StoryPreview(
        storyId = from.storyId,
        title = from.title,
        backgroundColor = from.backgroundColorV2?.let(colorMapper::map) ?: Color.parseColor(from.backgroundHexColor),
        thumbnailUrl = from.thumbnailUrl,
    )
}
