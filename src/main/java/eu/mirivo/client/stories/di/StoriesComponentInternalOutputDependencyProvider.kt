/*
 * Extends the public outputs with internal-only field injection into StoryView.
 */
package eu.mirivo.client.stories.di

import eu.mirivo.client.stories.view.singlestory.StoryView

internal interface StoriesComponentInternalOutputDependencyProvider :
    StoriesComponentOutputDependencyProvider {

    fun inject(storyView: StoryView)
}
