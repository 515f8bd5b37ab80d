/*
 * Works like the single-story presenter, but for a whole set of stories. Commands go straight to
 * StoriesRibView, and its StoriesHost callbacks become UiEvent objects published on one relay,
 * read through observeUiEvents.
 */
package eu.mirivo.client.stories.rib.storyset

import eu.mirivo.client.stories.rib.storyset.StoriesPresenter.UiEvent
import eu.mirivo.client.stories.view.storiesset.StoriesHost
import eu.mirivo.coroutines.flows.PublishFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StoriesPresenterImpl @Inject constructor(
    private val view: StoriesRibView,
) : StoriesPresenter, StoriesHost {

    private val relay = PublishFlow<StoriesPresenter.UiEvent>()

    init {
        // Registers as host while it is being built, so view callbacks reach the relay from the
        // start.
        view.setHost(this)
    }

    override fun observeUiEvents(): Flow<StoriesPresenter.UiEvent> {
        return relay
    }

    override fun onResume() {
        view.onResume()
    }

    override fun onPause() {
        view.onPause()
    }

    override fun switchToStory(id: String) {
        view.switchToStory(id)
    }

    override fun loadIds(ids: List<String>, startAtIndex: Int) {
        view.setStoryIds(ids, startAtIndex)
    }

    override fun updateBottomPaddings(paddingPx: Int) {
        view.setBottomNavBarOffset(paddingPx)
    }

    override fun onStoryViewShown(storyId: String) {
        relay.publish(UiEvent.OnStoryViewShown(storyId))
    }

    override fun onStoriesEndReached() {
        relay.publish(UiEvent.OnStoriesEndReached)
    }

    override fun onUnsupportedStorySet() {
        relay.publish(UiEvent.OnUnsupportedStorySet)
    }

    /**
     * The host's closeStories callback is reported as OnCloseStories. The three object events
     * carry no data.
     */
    override fun closeStories() {
        relay.publish(UiEvent.OnCloseStories)
    }
}
