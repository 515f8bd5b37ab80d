package eu.mirivo.client.stories.rib.flow

/**
 * Told when the story flow is done (its stories closed, or the user left the update screen), so
 * the parent can detach it.
 */
interface StoryFlowRibListener {
    fun onStoryFlowClosed()
}
