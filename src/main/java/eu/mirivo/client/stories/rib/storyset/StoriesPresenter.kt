/*
 * Contract for the story-set presenter. Paging commands go to the view, and outcomes from the view
 * come back as UiEvent values from observeUiEvents.
 */
package eu.mirivo.client.stories.rib.storyset

import kotlinx.coroutines.flow.Flow

interface StoriesPresenter {

    fun observeUiEvents(): Flow<UiEvent>

    fun onResume()
    fun onPause()
    fun switchToStory(id: String)
    /**
     * startAtIndex chooses which entry of ids opens first.
     */
    fun loadIds(ids: List<String>, startAtIndex: Int)
    fun updateBottomPaddings(paddingPx: Int)

    sealed class UiEvent {
        class OnStoryViewShown(val storyId: String) : UiEvent()
        data object OnStoriesEndReached : UiEvent()
        data object OnCloseStories : UiEvent()
        data object OnUnsupportedStorySet : UiEvent()
    }
}
