/*
 * Keeps story responses across sessions as JSON strings in a user-scoped preference map keyed by
 * story id. Each write copies the stored map, changes the copy and writes it back. Writes hold a
 * mutex and run on the IO dispatcher, so concurrent saves and clears don't lose each other's
 * updates. Reads skip the lock, and an entry that fails to parse is removed. Logout cleanup
 * empties the whole map.
 */
package eu.mirivo.client.stories.data.cache

import com.google.gson.Gson
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.stories.data.network.model.StoryResponse
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class StoryPersistentCache @Inject constructor(
    private val gson: Gson,
    private val dispatchersBundle: DispatchersBundle,
    preferenceFactory: CoroutinesPreferenceFactory,
) : LogoutCleanable() {

    override val tag: String = "StoryPersistentCache"

    private val mutex = Mutex()

    /**
     * The default is an empty map, so lookups for a new user find nothing and return null.
     */
    private val cache = preferenceFactory.createObjectPreference<Map<String, String>>(
        PreferenceKey(
            KEY_STORIES_PERSISTENT_CACHE,
            hashMapOf(),
            PreferenceKey.Scope.USER
        )
    )

    override suspend fun clean(): Unit = clearAll()

    suspend fun save(story: StoryResponse): Unit = withContext(dispatchersBundle.io) {
        mutex.withLock {
            // The read-modify-write must stay inside the lock, or two saves could each write back
            // a map missing the other's entry. Saving an existing id overwrites its earlier JSON.
            val map = cache.get().toMutableMap()
            map[story.id] = gson.toJson(story)
            cache.set(map)
        }
    }

    suspend fun get(storyId: String): StoryResponse? = withContext(dispatchersBundle.io) {
        // An unknown id returns null without any parsing or cleanup.
        val serialized = cache.get()[storyId] ?: return@withContext null
        // A timeout counts as a failed read; any other cancellation is propagated
        val result = try {
            Result.success(gson.fromJson(serialized, StoryResponse::class.java))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Drop entries that can no longer be deserialized
        if (result.exceptionOrNull() != null) {
            // clear takes the mutex itself, and get holds no lock here, so the non-reentrant mutex
            // cannot deadlock.
            clear(storyId)
        }
        result.getOrNull()
    }

    suspend fun clear(storyId: String): Unit = withContext(dispatchersBundle.io) {
        mutex.withLock {
            val map = cache.get().toMutableMap()
            // The write is skipped when the id was not stored.
            if (map.remove(storyId) != null) {
                cache.set(map)
            }
        }
    }

    suspend fun clearAll(): Unit = withContext(dispatchersBundle.io) {
        mutex.withLock {
            cache.set(mapOf())
        }
    }

    private companion object {
        private const val KEY_STORIES_PERSISTENT_CACHE = "stories_persistent_cache"
    }
}
