/*
 * Declares the contract between the single-story RIB logic and its view. Commands such as
 * loadStory, pause and close go down to the view, and what the view reports comes back as UiEvent
 * values through observeUiEvents.
 */
package eu.mirivo.client.stories.rib.singlestory

import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.uikit.asset.BoltColor
import kotlinx.coroutines.flow.Flow

interface StoryRibPresenter {

    fun observeUiEvents(): Flow<UiEvent>

    fun loadStory(storyId: String, image: ImageNode.Image?, backgroundColor: BoltColor?)
    fun close()
    fun pause()
    fun resume()
    fun updateBottomPadding(bottom: Int)

    /**
     * Events carry only an id, a link or an optional error, and the error is null when none was
     * reported.
     */
    sealed class UiEvent {
        class StoryShown(val storyId: String) : UiEvent()
        class StoryLoadingFinished(
            val storyId: String,
            val error: Throwable?,
        ) : UiEvent()

        class StoryStartReached(val storyId: String) : UiEvent()
        class StoryEndReached(val storyId: String) : UiEvent()
        class CloseStory(
            val storyId: String,
            val error: Throwable?,
        ) : UiEvent()

        class SlideShown(val slideId: String) : UiEvent()
        class LinkClick(val link: String) : UiEvent()
    }
}
