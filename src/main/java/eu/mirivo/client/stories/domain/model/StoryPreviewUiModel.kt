/*
 * Preview list items: a loaded story preview with title, color and optional thumbnail, or a
 * Loading placeholder that carries only an id.
 */
package eu.mirivo.client.stories.domain.model

/** UI-ready story preview. */
sealed class StoryPreviewUiModel {
    abstract val id: Any

    data class StoryPreview(
        override val id: String,
        val title: String,
        val backgroundColor: Int,
        val thumbnailUrl: String?,
    ) : StoryPreviewUiModel()

    data class Loading(override val id: String) : StoryPreviewUiModel()
}
