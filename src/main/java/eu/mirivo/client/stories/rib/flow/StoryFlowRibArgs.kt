package eu.mirivo.client.stories.rib.flow

import java.io.Serializable

/**
 * What the story flow shows: one story, or a set of stories starting at one of them.
 */
sealed class StoryFlowRibArgs : Serializable {
    data class SingleStory(val storyId: String) : StoryFlowRibArgs()
    data class StorySet(val storyIds: List<String>, val startAtIndex: Int = 0) : StoryFlowRibArgs()
}
