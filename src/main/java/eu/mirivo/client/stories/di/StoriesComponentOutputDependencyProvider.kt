/*
 * Public surface of the stories graph: other modules obtain StoriesRepository here.
 */
package eu.mirivo.client.stories.di

import eu.mirivo.client.stories.data.StoriesRepository

internal interface StoriesComponentOutputDependencyProvider {
    fun storiesRepository(): StoriesRepository
}
