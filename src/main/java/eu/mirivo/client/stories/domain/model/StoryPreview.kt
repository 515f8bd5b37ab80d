package eu.mirivo.client.stories.domain.model

/** Story preview. */
data class StoryPreview(
    val storyId: String,
    val title: String,
    val backgroundColor: Int,
    val thumbnailUrl: String?,
)
