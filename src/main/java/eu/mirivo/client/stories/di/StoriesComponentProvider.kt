/*
 * Object whose buildComponent passes the inherited inputDeps into the generated Dagger builder,
 * returning a StoriesComponent that also offers StoryView injection.
 */
package eu.mirivo.client.stories.di

import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

internal object StoriesComponentProvider :
    LazyFeatureComponentProvider<StoriesInputDependencyProvider, StoriesComponentInternalOutputDependencyProvider>() {

    override fun buildComponent(): StoriesComponent {
        return DaggerStoriesComponent.builder()
            .deps(inputDeps)
            .build()
    }
}
