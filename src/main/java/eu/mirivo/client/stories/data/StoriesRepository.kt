/*
 * Loads stories by id, trying a small in-memory LRU cache first, then the network, then a
 * persisted copy, and maps the response to the domain model. Every story `getStory` returns is
 * also passed to the slides cache in a background coroutine. `saveStory` fetches a story, writes
 * it to the persistent and slides caches, and returns the id. The in-memory cache is emptied
 * whenever the user language emits.
 */
package eu.mirivo.client.stories.data

import android.util.LruCache
import eu.mirivo.client.locale.core.domain.usecase.GetUserLanguageUseCase
import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanableDelegate
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.stories.data.cache.StoryPersistentCache
import eu.mirivo.client.stories.data.cache.StorySlidesCache
import eu.mirivo.client.stories.data.network.StoriesApi
import eu.mirivo.client.stories.data.network.mapper.StoryMapper
import eu.mirivo.client.stories.domain.model.Story
import eu.mirivo.coroutines.base.BaseScopeOwner
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class StoriesRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    getUserLanguageUseCase: GetUserLanguageUseCase,
    private val storyMapper: StoryMapper,
    private val storySlidesCache: StorySlidesCache,
    private val persistentCache: StoryPersistentCache,
) : BaseScopeOwner(),
    LogoutCleanableInterface by NoOpLogoutCleanableDelegate {

    companion object {
        /**
         * Entry count for the LRU cache; once 10 stories are held, the least recently used one is
         * dropped.
         */
        private const val MAX_CACHED_STORIES = 10
    }

    override val tag: String = "StoriesRepository"

    /**
     * The API is created on first fetch, not at construction.
     */
    private val api by lazy { apiCreator.createApiForService(StoriesApi::class.java) }
    private val inMemoryCache = LruCache<String, Story>(MAX_CACHED_STORIES)

    init {
        observe(getUserLanguageUseCase.execute()) {
            // Clearing on every emission makes later reads refetch.
            inMemoryCache.evictAll()
        }
    }

    suspend fun getStory(storyId: String): Story {
        // On a cache hit, the network and persisted copy are skipped, but the slides caching below
        // still runs.
        return inMemoryCache[storyId] ?: run {
            // Timeouts become failures, any other cancellation is propagated
            val result = try {
                Result.success(api.getStory(storyId))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            // on failure, fall back to the persisted copy
            val response = result.getOrElse { e -> persistentCache.get(storyId) ?: throw e }
            storyMapper.map(response).also { inMemoryCache.put(storyId, it) }
        }.also {
            // `getStory` returns without waiting for this.
            launch {
                storySlidesCache.cacheStory(it)
            }
        }
    }

    suspend fun saveStory(storyId: String): Result<String> {
        // Timeouts become failures, any other cancellation is propagated
        val result = try {
            Result.success(api.getStory(storyId))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // A failure skips both caches.
        result.onSuccess { response ->
            persistentCache.save(response)
            storySlidesCache.cacheStory(storyMapper.map(response))
        }
        // Any failure is kept as is.
        return result.map { storyId }
    }
}
