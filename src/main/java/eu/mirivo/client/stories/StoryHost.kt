/*
 * Contract for anything able to open a story given its string id.
 */
package eu.mirivo.client.stories

interface StoryHost {
    fun openStory(storyId: String)
}
