/*
 * Runs the story flow: it shows the story or story set of its args, and when the stories can't be
 * shown by this version of the app it shows the update screen instead. Whatever closes last closes
 * the flow.
 */
package eu.mirivo.client.stories.rib.flow

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.client.stories.rib.singlestory.StoryRibListener
import eu.mirivo.client.stories.rib.storyset.listener.StoriesRibListener
import eu.mirivo.client.updateapp.rib.UpdateAppRibListener
import javax.inject.Inject

class StoryFlowRibInteractor @Inject constructor(
    private val args: StoryFlowRibArgs,
    private val ribListener: StoryFlowRibListener,
) : BaseRibInteractor<StoryFlowRouter>(), StoriesRibListener, StoryRibListener, UpdateAppRibListener {

    override val tag: String = "StoryFlowRibInteractor"

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        if (savedInstanceState == null) {
            when (args) {
                is StoryFlowRibArgs.SingleStory -> router.story.attach(args)
                is StoryFlowRibArgs.StorySet -> router.stories.attach(args)
            }
        }
    }

    override fun onStoryClosed(storyId: String, error: Throwable?) {
        ribListener.onStoryFlowClosed()
    }

    override fun onStoriesClosed() {
        ribListener.onStoryFlowClosed()
    }

    override fun onUnsupportedStories() {
        router.stories.detach()
        router.updateApp.attach()
    }

    override fun onUpdateAppRequested() {
        ribListener.onStoryFlowClosed()
    }

    override fun onSkipUpdate() {
        ribListener.onStoryFlowClosed()
    }
}
