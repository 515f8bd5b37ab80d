/*
 * Dagger builds the stories graph from a StoriesInputDependencyProvider, which deps() must supply
 * before build() is called.
 */
package eu.mirivo.client.stories.di

import dagger.Component

@Component(
    dependencies = [StoriesInputDependencyProvider::class],
)
internal interface StoriesComponent : StoriesComponentInternalOutputDependencyProvider {

    @Component.Builder
    interface Builder {
        fun deps(deps: StoriesInputDependencyProvider): Builder
        fun build(): StoriesComponent
    }
}
