/*
 * What a StoryView reports: the story shown and loaded, its first or last slide passed backwards
 * or forwards, each slide shown, a link button tapped, and a request to close it.
 */
package eu.mirivo.client.stories.view.singlestory

interface StoryListener {
    fun onStoryViewShown(storyId: String)
    fun onStoryLoadingFinished(storyId: String, error: Throwable?)
    fun onStoryStartReached(storyId: String)
    fun onStoryEndReached(storyId: String)
    fun closeStory(storyId: String, error: Throwable?)
    fun onSlideShown(slideId: String)
    fun onLinkClick(link: String)
}
