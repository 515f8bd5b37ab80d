/*
 * The content of an array slide: its items top to bottom, each an asset or an HTML text.
 */
package eu.mirivo.client.stories.domain.model

data class StorySlideContent(val items: List<Item>) {

    sealed class Item {
        data class Asset(val image: StorySlideAsset) : Item()
        data class Text(val html: String) : Item()
    }
}
