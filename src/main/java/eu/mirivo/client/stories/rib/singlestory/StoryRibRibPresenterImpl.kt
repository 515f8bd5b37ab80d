/*
 * Connects a StoryRibView and the RIB logic in both directions. Each presenter call is passed
 * straight to the matching view method. The view's StoryListener callbacks become matching UiEvent
 * objects published on one relay, which observeUiEvents exposes. The presenter registers itself as
 * the view's listener when it is built, so callbacks can arrive as soon as it exists.
 */
package eu.mirivo.client.stories.rib.singlestory

import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.stories.rib.singlestory.StoryRibPresenter.UiEvent
import eu.mirivo.client.stories.view.singlestory.StoryListener
import eu.mirivo.coroutines.flows.PublishFlow
import eu.mirivo.uikit.asset.BoltColor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StoryRibRibPresenterImpl @Inject constructor(
    private val view: StoryRibView,
) : StoryRibPresenter, StoryListener {

    /**
     * Every callback publishes here, and observeUiEvents returns only this source.
     */
    private val relay = PublishFlow<UiEvent>()

    init {
        view.setListener(this)
    }

    override fun observeUiEvents(): Flow<UiEvent> {
        return relay
    }

    override fun loadStory(storyId: String, image: ImageNode.Image?, backgroundColor: BoltColor?) {
        view.setStoryId(storyId, image, backgroundColor)
    }

    override fun onStoryViewShown(storyId: String) {
        relay.publish(UiEvent.StoryShown(storyId))
    }

    override fun onStoryLoadingFinished(storyId: String, error: Throwable?) {
        relay.publish(UiEvent.StoryLoadingFinished(storyId = storyId, error = error))
    }

    override fun onStoryStartReached(storyId: String) {
        relay.publish(UiEvent.StoryStartReached(storyId))
    }

    override fun onStoryEndReached(storyId: String) {
        relay.publish(UiEvent.StoryEndReached(storyId))
    }

    /**
     * The view calls this, unlike close() below, which is sent to the view. The error is passed on
     * unchanged and may be null.
     */
    override fun closeStory(storyId: String, error: Throwable?) {
        relay.publish(UiEvent.CloseStory(storyId = storyId, error = error))
    }

    override fun onSlideShown(slideId: String) {
        relay.publish(UiEvent.SlideShown(slideId))
    }

    override fun onLinkClick(link: String) {
        relay.publish(UiEvent.LinkClick(link))
    }

    override fun close() {
        view.onClose()
    }

    override fun pause() {
        view.onPause()
    }

    override fun resume() {
        view.onResume()
    }

    override fun updateBottomPadding(bottom: Int) {
        view.setNavBarPaddings(bottom)
    }
}
