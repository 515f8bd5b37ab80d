/*
 * Declares the call that opens a story by id, and a Stub implementation that ignores every call.
 */
package eu.mirivo.client.commondeps.ui.navigation

/**
 * A centralized point to fragments/modules which shows story screen
 */
interface StoryScreenRouter {

    fun openStory(storyId: String)

    /**
     * Usable wherever a StoryScreenRouter is required but opening a story should have no effect.
     */
    object Stub : StoryScreenRouter {
        override fun openStory(storyId: String) {
            // do nothing
        }
    }
}
