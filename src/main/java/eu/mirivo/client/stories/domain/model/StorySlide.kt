/*
 * A story slide carries an id, a background color, an optional button and an optional auto-switch
 * time. It comes in two variants that expose their images through slideAssets: one gathers them
 * from its content items, the other from a single optional asset. Each variant overrides equality
 * to compare only a few fields.
 */
package eu.mirivo.client.stories.domain.model

/**
 * A single slide of a story. The content shape has its own domain model at
 * [StorySlideContent].
 */
sealed class StorySlide(
    val id: String,
    val backgroundColor: Int,
    val button: StorySlideButton? = null,
    val autoSwitchTimeMs: Long?,
) {

    /**
     * Never null, and empty when the slide has no assets.
     */
    abstract val slideAssets: List<StorySlideAsset>

    /** Slide whose content is a [StorySlideContent] with a footer. */
    class ArrayContentWithFooter(
        id: String,
        backgroundColor: Int,
        button: StorySlideButton?,
        autoSwitchTimeMs: Long?,
        val footerHtml: String?,
        val content: StorySlideContent,
    ) : StorySlide(id, backgroundColor, button, autoSwitchTimeMs) {

        // Recomputed on every read: keeps only Asset items, in order, and takes each one's image,
        // so content with no Asset items gives an empty list.
        override val slideAssets: List<StorySlideAsset>
            get() = content.items
                .asSequence()
                .filter { it is StorySlideContent.Item.Asset }
                .map { (it as StorySlideContent.Item.Asset).image }
                .toList()

        override fun equals(other: Any?): Boolean {
            if (other !is ArrayContentWithFooter) return false
            // Footer, background, button and timing are ignored, so two slides with the same id
            // and content count as equal.
            return id == other.id && content == other.content
        }

        override fun hashCode(): Int {
            // Hashes only the content; equal slides always share content, so they always get equal
            // hashes.
            return content.hashCode()
        }
    }

    /** Slide with text content and an optional asset. */
    class LeftContent(
        id: String,
        backgroundColor: Int,
        val textHighlightColor: Int?,
        button: StorySlideButton?,
        autoSwitchTimeMs: Long?,
        val title: String?,
        val titleHtml: String?,
        val description: String?,
        val descriptionHtml: String?,
        override val slideAsset: StorySlideAsset?,
    ) : StorySlide(id, backgroundColor, button, autoSwitchTimeMs), ImageAssetContent {

        override val slideAssets: List<StorySlideAsset>
            get() = listOfNotNull(slideAsset)

        override fun equals(other: Any?): Boolean {
            if (other !is LeftContent) return false
            return id == other.id && title == other.title && description == other.description
        }

        override fun hashCode(): Int {
            var result = (title?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            return result
        }
    }

    interface ImageAssetContent {
        val slideAsset: StorySlideAsset?
    }
}
