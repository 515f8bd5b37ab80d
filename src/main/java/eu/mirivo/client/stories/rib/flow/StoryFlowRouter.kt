/*
 * Declares three dynamic states on the flow's container: a single story, a story set and the
 * update screen. Each controller builds its child with a builder that shares the flow's component
 * as its parent. The interactor attaches story or stories according to its args, and replaces
 * stories with updateApp when the stories are unsupported.
 */
package eu.mirivo.client.stories.rib.flow

import android.view.ViewGroup
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.android.rib.dynamic.controller.DynamicStateControllerNoArgs
import eu.mirivo.client.stories.rib.singlestory.StoryRibArgs
import eu.mirivo.client.stories.rib.singlestory.StoryRibBuilder
import eu.mirivo.client.stories.rib.storyset.StoriesBuilder
import eu.mirivo.client.stories.rib.storyset.StoriesRibArgs
import eu.mirivo.client.updateapp.rib.UpdateAppRibArgs
import eu.mirivo.client.updateapp.rib.UpdateAppRibBuilder

/**
 * Attaches the story flow's children into its container: a single story, a story set, or the
 * update screen shown when the stories need a newer app.
 */
class StoryFlowRouter(
    viewGroup: ViewGroup,
    component: StoryFlowBuilder.Component,
    interactor: StoryFlowRibInteractor,
) : BaseDynamicRouter<ViewGroup>(viewGroup, interactor) {

    private val storyRibBuilder = StoryRibBuilder(component)
    private val storiesBuilder = StoriesBuilder(component)
    private val updateAppRibBuilder = UpdateAppRibBuilder(component)

    /**
     * Only storyId is carried over; the other StoryRibArgs fields keep their defaults.
     */
    val story: DynamicStateController1Arg<StoryFlowRibArgs.SingleStory> = dynamicState(
        tag = "story",
        builder = { container, args -> storyRibBuilder.build(container, StoryRibArgs(storyId = args.storyId)) },
    )

    /**
     * The two args classes order their fields differently, so named arguments keep them apart:
     * StorySet(["a","b","c"], 1) gives startAtIndex 1 and ids ["a","b","c"].
     */
    val stories: DynamicStateController1Arg<StoryFlowRibArgs.StorySet> = dynamicState(
        tag = "stories",
        builder = { container, args ->
            storiesBuilder.build(container, StoriesRibArgs(startAtIndex = args.startAtIndex, ids = args.storyIds))
        },
    )

    /**
     * It takes no argument and builds fresh UpdateAppRibArgs on each attach.
     */
    val updateApp: DynamicStateControllerNoArgs = dynamicState(
        tag = "update_app",
        builder = { container -> updateAppRibBuilder.build(container, UpdateAppRibArgs()) },
    )
}
