/*
 * Fetches a story and keeps it in the persistent cache, so it can be shown later without network.
 * The result carries the story id, or the failure of the fetch.
 */
package eu.mirivo.client.stories.domain.usecase

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.stories.data.StoriesRepository
import javax.inject.Inject

internal class SavePersistentStoryUseCase @Inject constructor(
    private val storiesRepository: StoriesRepository,
) : SuspendingUseCaseWithArgs<String, Result<String>> {

    override suspend fun execute(args: String): Result<String> = storiesRepository.saveStory(args)
}
