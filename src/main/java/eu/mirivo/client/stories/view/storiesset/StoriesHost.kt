/*
 * What a StoriesRibView reports to its presenter.
 */
package eu.mirivo.client.stories.view.storiesset

interface StoriesHost {
    fun onStoryViewShown(storyId: String)
    fun onStoriesEndReached()
    fun onUnsupportedStorySet()
    fun closeStories()
}
