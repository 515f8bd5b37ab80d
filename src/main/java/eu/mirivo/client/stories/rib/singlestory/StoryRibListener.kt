package eu.mirivo.client.stories.rib.singlestory

/**
 * Told when a single story is closed (error is set when it closed because it failed to load).
 */
interface StoryRibListener {
    fun onStoryClosed(storyId: String, error: Throwable?)
}
